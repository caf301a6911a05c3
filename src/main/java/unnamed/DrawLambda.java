/*
 * One-argument callback that casts its argument to a bl2 draw scope and hands the stored layout to
 * bl2.f, together with a value from the layer host's n5 builder, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DrawLambda extends fm1 implements w01 {
    public final vc layerHost;
    public final cl2 layout;
    public final long offset;

    public DrawLambda(vc layerHost, cl2 layout, long offset) {
        super(1);
        this.layerHost = layerHost;
        this.layout = layout;
        this.offset = offset;
    }

    @Override
    public final Object n(Object obj) {
        bl2 drawScope = (bl2) obj;

        n5 layerBuilder = this.layerHost.b;

        cl2 canvasLayout = this.layout;

        bl2.f(drawScope, canvasLayout, layerBuilder.a(t81.b(canvasLayout.h_2, canvasLayout.i), this.offset, nm1.Ltr));
        return Unit.INSTANCE;
    }
}
