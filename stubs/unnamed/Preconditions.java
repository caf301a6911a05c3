// Stand-in for the merged name Preconditions: androidx.lifecycle's JvmViewModelProviders.createViewModel
// (a view model made by its no-argument constructor); MaterialTheme.typography (u) and colorScheme (n).
package unnamed;

public class Preconditions {
    public static AppColors u(UiComposer composer) { return (AppColors) composer.consume(Theme.TYPOGRAPHY); }

    public static AppTypography n(UiComposer composer) { return (AppTypography) composer.consume(Theme.COLORS); }

    /**
     * Unlike the library, which returns the new view model as its model type, this stub casts the
     * instance to KClass.
     */
    public static KClass createKotlinClass(Class modelClass) {
        try {
            return (KClass) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
