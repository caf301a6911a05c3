/*
 * Checks three pieces of text and colour code with plain JUnit: grapheme boundaries around a
 * combining mark and a surrogate pair, the clamping order in transfer-function wrappers, and value
 * equality of URL link annotations.
 */
package unnamed

import java.text.BreakIterator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class ComposeUiInternalsTest {
    @Test
    fun segmenterStepsOverWholeGraphemeClusters() {
        // "a", "e" with a combining acute accent, an emoji outside the BMP (two chars), "b"
        val finder = CharacterBreakSegmenter("ae\u0301\uD83D\uDE00b")
        // Boundaries are 0, 1, 3, 5 and 6. Offset 2 (the accent) and offset 4 (the low surrogate)
        // never appear, and from the end the expected result is DONE.
        assertEquals(listOf(1, 3, 5, 6, BreakIterator.DONE), listOf(0, 1, 3, 5, 6).map { finder.K(it) })
        // Going backwards from 5, 3 and 1 lands on 3, 1 and 0, skipping the same inner offsets.
        assertEquals(listOf(3, 1, 0), listOf(5, 3, 1).map { finder.O(it) })
    }

    @Test
    fun clampedTransferFunctionsClampAfterOetfAndBeforeEotf() {
        val double = zj0 { it * 2 }
        val rgb = i33(0.0, 1.0, double, double)
        val oetf = ClampedScaleMapper(rgb, 0)
        val eotf = ClampedScaleMapper(rgb, 1)
        // Doubling 0.8 gives 1.6, which the OETF side cuts to 1.0.
        assertEquals(1.0, oetf.b(0.8), 0.0)
        // 0.8 is within range, so the EOTF side only doubles it, to 1.6; 3.0 is first cut to 1.0
        // and then doubled to 2.0.
        assertEquals(1.6, eotf.b(0.8), 1e-9)
        assertEquals(2.0, eotf.b(3.0), 0.0)
        // -1.0 doubles to -2.0, which is cut to 0.0.
        assertEquals(0.0, oetf.b(-1.0), 0.0)
    }

    @Test
    fun urlLinkAnnotationsAreEqualByUrlAndStyles() {
        val styles = TextLinkStyles("underline", null, null, "bold")
        val link = LinkAnnotationUrl("https://example.org", styles)
        assertEquals(link, LinkAnnotationUrl("https://example.org", TextLinkStyles("underline", null, null, "bold")))
        assertEquals(link.hashCode(), LinkAnnotationUrl("https://example.org", TextLinkStyles("underline", null, null, "bold")).hashCode())
        // Styles take part in equality, so dropping them makes the links differ.
        assertNotEquals(link, LinkAnnotationUrl("https://example.org", null))
        assertNotEquals(link, LinkAnnotationUrl("https://example.com", styles))
        // toString shows only the URL, not the styles.
        assertEquals("LinkAnnotation.Url(url=https://example.org)", link.toString())
    }
}
