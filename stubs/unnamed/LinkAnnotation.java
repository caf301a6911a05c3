// Stand-in for Compose ui-text's LinkAnnotation under its short name yt1.
package unnamed;

public abstract class yt1 {
}
