// Stands in for androidx.lifecycle's ViewModel under the name BaseViewModel: the app's view models that the compiled
// screens look up extend it (an AndroidViewModel, as they need the application).
package unnamed;

public abstract class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public BaseViewModel(android.app.Application application) { super(application); }
}
