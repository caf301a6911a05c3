package unnamed;

/**
 * a selects the toString form. The two-int constructor always sets a to 0, so only xt0(1) prints
 * the LayoutState form.
 */
public final class xt0 {

    public final int a;
    public int b;
    public int c;

    public xt0(int b, int c) {
        this.a = 0;
        this.b = b;
        this.c = c;
    }

    public xt0(int i) {
        this.a = i;
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 1:
                StringBuilder sb = new StringBuilder("LayoutState{mAvailable=");
                // The first four values are printed as literal zeros, not read from fields.
                sb.append(0);
                sb.append(", mCurrentPosition=");
                sb.append(0);
                sb.append(", mItemDirection=");
                sb.append(0);
                sb.append(", mLayoutDirection=");
                sb.append(0);
                sb.append(", mStartLine=");
                sb.append(this.b);
                sb.append(", mEndLine=");
                return dd.l(sb, this.c, '}');
            default:
                // Any a other than 1 uses Object.toString.
                return super.toString();
        }
    }
}
