// Stand-in for kotlinx.coroutines' BufferOverflow under the name OverflowPolicy: holds the real value (jq is the same thing).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class OverflowPolicy {
    public final BufferOverflow overflow;

    public OverflowPolicy(BufferOverflow overflow) {
        this.overflow = overflow;
    }
}
