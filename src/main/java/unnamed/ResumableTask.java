/*
 * A continuation for DetailsViewModel.downloadLink. invokeSuspend stores the resumed value in
 * result and re-enters downloadLink with null for its other two arguments and this object as the
 * continuation, so label and result carry the progress.
 */
package unnamed;

import java.io.IOException;

public final class ResumableTask extends BaseContinuation {
    public Object result;
    public int label;
    public final DetailsViewModel viewModel;

    public ResumableTask(DetailsViewModel detailsViewModel, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.viewModel = detailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation.
        this.label |= Integer.MIN_VALUE;
        return DetailsViewModel.downloadLink(this.viewModel, null, null, this);
    }
}
