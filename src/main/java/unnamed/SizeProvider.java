/*
 * Abstract base whose subclasses report a single int through getSize.
 */
package unnamed;

public abstract class SizeProvider {

    public abstract int getSize();

}
