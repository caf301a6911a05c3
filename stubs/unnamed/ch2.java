// Stand-in for Compose foundation-layout's BoxWithConstraintsScope under its short name ch2.
package unnamed;

public interface ch2 {}
