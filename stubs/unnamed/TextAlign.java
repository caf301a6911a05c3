// Stand-in for Compose's TextAlign, under the name the files call it by (an alignment value).
package unnamed;

public interface TextAlign {}
