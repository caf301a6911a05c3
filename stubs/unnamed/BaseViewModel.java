// Stand-in for androidx.lifecycle's (Android)ViewModel under the name BaseViewModel, the type a screen body
// holds its view model as; ScreenViewModel and the view models extend it.
package unnamed;

import android.app.Application;

public abstract class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
