// Stand-in for the outlined string-template step under the short name df1: j appends a string and a char, then
// gives the builder's text.
package unnamed;

public class df1 {
    public static String j(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
