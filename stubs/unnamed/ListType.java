// Stand-in for the type of a ProviderBundle value (identity unknown) under the name ListType.
package unnamed;

public interface ListType {
}
