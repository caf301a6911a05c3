package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under the tree's name l01, whose e() is invoke(); the other names of this arity extend it. */
public interface l01 extends kotlin.jvm.functions.Function0, ActionCallback {
    Object e();

    @Override
    default Object invoke() {
        return e();
    }
}
