package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The TorBox key dialog's submit (kind 6): closes the dialog and checks a non-blank key, saving it with the account name. */
public final class FileActionCallback implements ValueCallback {
    public final KodiSettingsViewModel viewModel;
    public final StateHolder dialogVisible;
    public final int kind;

    public FileActionCallback(KodiSettingsViewModel viewModel, StateHolder dialogVisible, int kind) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        ((androidx.compose.runtime.MutableState) dialogVisible).setValue(Boolean.FALSE);
        String key = ((String) p1).trim();
        if (!key.isEmpty()) {
            // The key is saved and checked against the account; a valid key saves the account name too.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, completion) -> TorBoxTaskCoroutineKt.checkTorBoxKey(viewModel, key, completion));
        }
        return kotlin.Unit.INSTANCE;
    }
}
