/*
 * Matches one character that is neither a Unicode letter nor an ASCII digit.
 */
package unnamed;

public abstract class SlugRegex {
	public static final kotlin.text.Regex NON_LETTER_OR_DIGIT = new kotlin.text.Regex("[^\\p{L}\\p{Digit}]");
}
