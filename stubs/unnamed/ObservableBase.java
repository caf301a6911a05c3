// Stand-in for the parent of ObservableScope (a library interface; identity unknown) under the name ObservableBase.
package unnamed;

public interface ObservableBase {
}
