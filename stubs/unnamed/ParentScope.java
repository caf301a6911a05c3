// Stand-in for the parent of ChildScope (a library interface; identity unknown) under the name ParentScope.
package unnamed;

public interface ParentScope {
}
