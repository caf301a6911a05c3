// Stand-in for Compose ui-unit's LayoutDirection under its short name nm1.
package unnamed;

public enum nm1 {
    Ltr,
    Rtl
}
