// Stand-in for the owner of the suspend function fetch that RemoteFetchContinuation resumes (identity unknown).
package unnamed;

public interface RemoteSource {
    Object fetch(Object argument, kotlin.coroutines.Continuation continuation);
}
