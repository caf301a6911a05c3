// Stand-in for material3's Icon under the name IconComposable (IconComposables).
package unnamed;

public class IconComposable extends IconComposables {}
