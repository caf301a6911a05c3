/*
 * Marker interface: a ChildScope is a ParentScope and adds no members of its own.
 */
package unnamed;

public interface ChildScope extends ParentScope {}
