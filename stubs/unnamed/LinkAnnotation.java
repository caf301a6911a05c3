// Stand-in for Compose ui-text's LinkAnnotation.
package unnamed;

public abstract class LinkAnnotation {
}
