/*
 * Two scaling modes for images: fill or fit.
 */
package unnamed;

public enum ImageScale {
    FILL,
    FIT;
}
