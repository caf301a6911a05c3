package unnamed;

/** Stands in for kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED under the tree's name CoroutineMarker (see ca0). */
public class CoroutineMarker extends ca0 {
}
