// Stand-in for Compose foundation-layout's spacedBy arrangement under the short name vi.
package unnamed;

import standin.compose.Token;

public class vi extends Token {
    public vi(float space, Object alignment) { super("spacedBy(" + space + ")"); }
}
