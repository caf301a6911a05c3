// Stand-in for Compose foundation-layout's PaddingValues, under the name the files call it by.
package unnamed;

public interface PaddingValues {}
