// Stand-in for an R8-merged lambda class under the name WorkerPool (identity unknown); kind selects its body.
package unnamed;

public final class WorkerPool {
    public final int kind;

    public WorkerPool(int kind) {
        this.kind = kind;
    }
}
