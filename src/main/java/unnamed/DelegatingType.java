/*
 * Abstract type that forwards built-ins, arguments, constructor, capabilities and nullability to
 * the SimpleType returned by getDelegate(), which subclasses choose, while also holding two
 * SimpleTypes named left and right. toString renders the whole type through
 * TypeRenderOptions.DEFAULT.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType
extends AbstractType
implements TypeWithDelegate {
    public final SimpleType left;
    public final SimpleType right;

    public DelegatingType(SimpleType left, SimpleType right) {
        // getClass() on null throws NullPointerException, so neither bound may be null.
        left.getClass();
        right.getClass();
        this.left = left;
        this.right = right;
    }

    /**
     * Called anew by every forwarding method below.
     */
    public abstract SimpleType getDelegate();

    @Override
    public BuiltInsProvider getBuiltIns() {
        return this.getDelegate().getBuiltIns();
    }

    @Override
    public final List getArguments() {
        return this.getDelegate().getArguments();
    }

    @Override
    public final TypeConstructor getConstructor() {
        return this.getDelegate().getConstructor();
    }

    @Override
    public final TypeCapabilities getCapabilities() {
        return this.getDelegate().getCapabilities();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.getDelegate().isMarkedNullable();
    }

    public abstract String renderTypeWith(TypeRenderOptions renderer, TypeRenderOptions options);

    @Override
    public String toString() {
        return TypeRenderOptions.DEFAULT.render(this);
    }
}
