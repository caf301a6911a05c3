// Stand-in for kotlin.reflect.KFunction under the tree's unqualified name.
package unnamed;

public interface KFunction extends kotlin.reflect.KFunction {
}
