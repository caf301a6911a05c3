package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the short name e0, as a cancellation handler is typed (n is invoke; see w01). */
public interface e0 extends w01 {
}
