package unnamed;

/** Stands in for androidx.lifecycle's viewModelScope under the tree's name CoroutineAwait (see hb4). */
public class CoroutineAwait extends hb4 {
}
