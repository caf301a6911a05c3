// Stand-in for a Compose Alignment or Arrangement, under the name the files call it by.
package unnamed;

public interface HorizontalAlignment {}
