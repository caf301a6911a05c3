// Stand-in for Compose's alignments and arrangements: a named value; the stand-in lays nothing out.
package standin.compose;

import unnamed.*;

public class Token extends EmptyMarker implements om, qm, ti, q, VerticalAlign, HorizontalAlign, AlignmentValue,
        HorizontalAlignment, VerticalAlignment, BiasAlignment, VerticalArrangement, HorizontalArrangement, TextAlign {
    public final String name;

    public Token(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
