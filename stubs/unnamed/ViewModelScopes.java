package unnamed;

/** Stands in for androidx.lifecycle's viewModelScope under the tree's name ViewModelScopes (see hb4). */
public class ViewModelScopes extends hb4 {
}
