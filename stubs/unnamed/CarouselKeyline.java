// Stand-in for Material's KeylineState.Keyline (package-private there) under the name CarouselKeyline; the
// tree reads none of its members.
package unnamed;

public final class CarouselKeyline {
}
