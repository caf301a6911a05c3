// Stand-in for Compose's TextStyle under the name TextStyleSpec (ir3).
package unnamed;

public class TextStyleSpec extends ir3 {}
