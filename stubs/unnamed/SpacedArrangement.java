// Stand-in for Compose foundation-layout's spacedBy arrangement under the name SpacedArrangement.
package unnamed;

public class SpacedArrangement extends vi {
    public SpacedArrangement(float space, Object alignment) { super(space, alignment); }
}
