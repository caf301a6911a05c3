// Stand-in for Kotlin's exhaustive-when failure under the name UnexpectedBranch: report throws
// kotlin.NoWhenBranchMatchedException.
package unnamed;

public class UnexpectedBranch {
    public static void report() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
