// Stand-in for Compose foundation-layout's spacedBy arrangement as one file builds it: Dp(space, alignment).
package unnamed;

public class Dp extends vi {
    public Dp(float space, Object alignment) { super(space, alignment); }
}
