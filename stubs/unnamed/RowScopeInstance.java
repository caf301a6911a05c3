// Stand-in for Compose foundation-layout's RowScopeInstance (the receiver of a row's content).
package unnamed;

public class RowScopeInstance implements ReceiverScope {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();
}
