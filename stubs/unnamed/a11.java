package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 under the tree's name a11; the other names of this arity extend it. */
public interface a11 extends kotlin.jvm.functions.Function2 {
}
