// Stand-in for Compose's Shape; the stand-in draws nothing, so a shape is only its name.
package unnamed;

public interface Shape {}
