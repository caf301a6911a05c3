/*
 * Renders one line of text for a TmdbList as a composable: kind 0 shows the list name, any other
 * kind shows the item count followed by " items". Both skip when the low two flag bits equal 2 and
 * the composer allows skipping.
 */
package unnamed;

import com.calnevik.companion.data.model.TmdbList;

public final class TmdbListLabel implements Function2 {
  public final int kind;

  /**
   * The same list instance serves both kinds; kind only picks the text.
   */
  public TmdbListLabel(TmdbList list, int kind) {
    this.kind = kind;
    this.list = list;
  }

  public final TmdbList list;

  @Override
  public final Object invoke(Object composer, Object flags) {
    return switch (this.kind) {
    case 0 -> {
      final ComposerImpl d = (ComposerImpl) composer;
      final int changedBits = ((Number) flags).intValue();
      if ((changedBits & 3) == 2 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        String name = this.list.getName();
        TextLabel.text(name, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, d, 0, 0, 131070);
      }
      yield kotlin.Unit.INSTANCE;
    }
    default -> {
      final ComposerImpl d = (ComposerImpl) composer;
      final int changedBits = ((Number) flags).intValue();
      if ((changedBits & 3) == 2 && d.getSkipping()) {
        d.skipToGroupEnd();
      } else {
        // Example: getItemCount() of 12 gives "12 items".
        String count = this.list.getItemCount() + " items";
        TextLabel.text(count, null, 0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, d, 0, 0, 131070);
      }
      yield kotlin.Unit.INSTANCE;
    }
    };
  }
}
