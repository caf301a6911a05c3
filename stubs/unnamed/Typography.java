// Stand-in for material3's Typography under the name Typography (v04 holds the styles; this is the object).
package unnamed;

public class Typography extends TypeScale {}
