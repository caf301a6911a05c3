/*
 * Marker interface extending ObservableBase with no members of its own.
 */
package unnamed;

public interface ObservableScope extends ObservableBase {}
