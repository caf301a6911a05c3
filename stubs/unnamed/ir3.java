// Stand-in for Compose's TextStyle under its short name ir3; the stand-in draws nothing, so it holds no values.
package unnamed;

public class ir3 {}
