package unnamed;

/** A frame that hands its end on to a Kotlin caller's continuation (DownloadsViewModel.load's from Kotlin). */
final class FrameCaller extends BaseContinuation {
    FrameCaller(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
