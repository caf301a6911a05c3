// Stand-in for Compose ui-graphics' colorspace.DoubleFunction under its short name zj0 (b is invoke).
package unnamed;

public interface zj0 {
    double b(double value);
}
