// Stand-in for kotlinx.coroutines' BufferOverflow under its short name jq (see OverflowPolicy).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public class jq extends OverflowPolicy {
    public jq(BufferOverflow overflow) {
        super(overflow);
    }
}
