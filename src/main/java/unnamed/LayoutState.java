package unnamed;

/**
 * kind selects the toString form. The two-int constructor always sets kind to 0, so only
 * LayoutState(1) prints the LayoutState form.
 */
public final class LayoutState {

    public final int kind;
    public int startLine;
    public int endLine;

    public LayoutState(int startLine, int endLine) {
        this.kind = 0;
        this.startLine = startLine;
        this.endLine = endLine;
    }

    public LayoutState(int kind) {
        this.kind = kind;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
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
                sb.append(this.startLine);
                sb.append(", mEndLine=");
                return sb.append(this.endLine).append('}').toString();
            default:
                // Any kind other than 1 uses Object.toString.
                return super.toString();
        }
    }
}
