// Stand-in for the owner of the suspend function that ResumeContinuation resumes (identity unknown): resume(argument, continuation).
package unnamed;

public interface SuspendOwner {
    Object resume(Object argument, kotlin.coroutines.Continuation continuation);
}
