// Stand-in for Compose's KeyboardOptions under the name KeyboardConfig (the packed options).
package unnamed;

public class KeyboardConfig {
    public final int options;

    public KeyboardConfig(int options) { this.options = options; }
}
