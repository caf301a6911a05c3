// Stand-in for Compose runtime's structuralEqualityPolicy under the name StatePolicies.
package unnamed;

public class StatePolicies {
    public static final androidx.compose.runtime.SnapshotMutationPolicy<Object> STRUCTURAL = StateKt.getStructuralEqualityPolicy();
}
