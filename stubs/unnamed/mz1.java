// Stand-in for Compose UI's MeasureResult under its short name mz1: a alignmentLines, b
// placeChildren, c rulers, d height, l width. The stand-in measures nothing; the tree's results implement it.
package unnamed;

import java.util.Map;

public interface mz1 {
    Map a();

    void b();

    w01 c();

    int d();

    int l();
}
