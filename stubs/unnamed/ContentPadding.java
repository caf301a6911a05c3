// Stand-in for Compose foundation-layout's PaddingValues under the name ContentPadding.
package unnamed;

public class ContentPadding extends androidx.compose.foundation.layout.PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
}
