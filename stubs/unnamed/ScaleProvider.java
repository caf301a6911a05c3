// Stand-in for a Compose scale (Density-like: width and height scale), under the name ScaleProvider.
package unnamed;

public interface ScaleProvider {
    float getHeightScale();

    float getWidthScale();
}
