// Stand-in for Compose foundation's Image under the name ImageComposable (ImageComposables).
package unnamed;

public class ImageComposable extends ImageComposables {}
