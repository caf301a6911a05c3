// Stand-in for Compose UI's Measurable (only passed by the files), under the name the files call it by.
package unnamed;

public interface LayoutItem {}
