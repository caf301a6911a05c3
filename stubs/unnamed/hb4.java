package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** Stands in for androidx.lifecycle's viewModelScope under its short name: C is the view model's scope. ViewModelScopes and CoroutineAwait are the same class. */
public class hb4 {
    public static CoroutineScope C(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
