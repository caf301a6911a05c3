// Stand-in for Compose's ImageVector under its short name x81 (VectorImage is the object).
package unnamed;

public interface x81 extends VectorIcon {}
