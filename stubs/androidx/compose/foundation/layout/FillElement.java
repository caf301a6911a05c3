// Stand-in for Compose foundation-layout's FillElement (a modifier element).
package androidx.compose.foundation.layout;

public interface FillElement {}
