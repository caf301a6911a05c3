// Stand-in for androidx.lifecycle's (Android)ViewModel under the name ScreenViewModel, the type the screens
// read a looked-up view model as; the view models they look up extend it.
package unnamed;

import android.app.Application;

public abstract class ScreenViewModel extends BaseViewModel {
    public ScreenViewModel(Application application) {
        super(application);
    }
}
