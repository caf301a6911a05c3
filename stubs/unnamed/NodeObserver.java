// Stand-in for Compose ui's ObserverModifierNode under the name NodeObserver.
package unnamed;

public interface NodeObserver {
}
