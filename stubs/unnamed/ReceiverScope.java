// Stand-in for Compose foundation-layout's RowScope under the name ReceiverScope.
package unnamed;

public interface ReceiverScope extends ListScope {}
