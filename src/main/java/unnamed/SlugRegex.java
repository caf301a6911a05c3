package unnamed;

public abstract class SlugRegex {
	/**
	 * Matches a single character that is neither a Unicode letter nor a digit. Example: in "a-b c"
	 * it matches "-" and the space.
	 */
	public static final Regex NON_LETTER_OR_DIGIT = new Regex("[^\\p{L}\\p{Digit}]");
}
