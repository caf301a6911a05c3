/*
 * Interface pairing an s0 value with an active flag.
 */
package unnamed;

public interface ValueSource {

    s0 getValue();

    boolean isActive();
}
