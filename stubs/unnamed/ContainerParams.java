// Stand-in for Compose foundation-layout's WindowInsets under the name ContainerParams.
package unnamed;

public interface ContainerParams {
}
