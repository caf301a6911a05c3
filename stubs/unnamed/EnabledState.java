// Stand-in for Compose ui's OwnerScope under the name EnabledState (isEnabled is isValidOwnerScope).
package unnamed;

public interface EnabledState {
    boolean isEnabled();
}
