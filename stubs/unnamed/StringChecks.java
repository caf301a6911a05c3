// Stand-in for kotlin.text's isBlank under the tree's name StringChecks (see StringUtils).
package unnamed;

public class StringChecks extends StringUtils {
}
