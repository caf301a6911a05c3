// Stand-in for the type of a ProviderBundle value (identity unknown) under the name ListId.
package unnamed;

public interface ListId {
}
