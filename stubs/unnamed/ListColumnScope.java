// Stand-in for the PaddingValues a Scaffold gives its content, under the name ListColumnScope (as one file reads it).
package unnamed;

public interface ListColumnScope {}
