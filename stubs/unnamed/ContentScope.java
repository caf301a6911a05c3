// Stand-in for Compose foundation-layout's PaddingValues under the name ContentScope (the padding a
// Scaffold gives its content): c is calculateBottomPadding.
package unnamed;

public interface ContentScope {
    float c();
}
