// Stand-in for material3's Text under the name TextLabel (sq3 holds it).
package unnamed;

public class TextLabel extends sq3 {}
