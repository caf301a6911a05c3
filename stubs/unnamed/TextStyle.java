// Stand-in for Compose's TextStyle under the name TextStyle (ir3).
package unnamed;

public class TextStyle extends TextStyleSpec {}
