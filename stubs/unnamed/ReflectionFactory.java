// Stand-in for androidx.lifecycle's ViewModelProvider.Factory under the name ReflectionFactory: its three
// create methods under the tree's names, and the real Factory's create calls handed on to them.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ReflectionFactory extends ViewModelProvider.Factory {
    KClass createForClass(Class javaClass);

    KClass getForValue(KotlinRef modelClass, TypeReference extras);

    KClass getForClass(Class javaClass, TypeReference extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) { return (T) createForClass(modelClass); }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) getForClass(modelClass, new TypeReference(extras));
    }

    @Override
    default <T extends ViewModel> T create(kotlin.reflect.KClass<T> modelClass, CreationExtras extras) {
        return (T) getForValue(new KotlinRef(modelClass), new TypeReference(extras));
    }
}
