/*
 * Single-method contract that maps one object to another value.
 */
package unnamed;

public interface Transformer {
    Object transform(Object obj);
}
