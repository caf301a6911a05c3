/*
 * Measure policy that stacks children over one another: each intrinsic size is the largest of the
 * children's, and measure gives every child the same constraints. Outside lookahead the layout is
 * sized to the widest and tallest child, and that size is written to the node's lookaheadSize
 * state. Children marked as overlays in their parent data are measured first, and in a lookahead
 * pass the size comes from the last such child. Placement is handed to OverlayPlacement with the
 * placeables and the final size.
 */
package unnamed;

import java.util.List;

public final class OverlayMeasurePolicy implements MeasurePolicy {
  public final OverlayNode node;

  public OverlayMeasurePolicy(OverlayNode node) {
    this.node = node;
  }

  @Override
  public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
    Integer max;
    if (list.isEmpty()) {
      max = null;
    } else {
      max = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
      int last = list.size() - 1;
      for (int index = 1; index <= last; index++) {
        Integer value = ((Measurable) list.get(index)).maxIntrinsicWidth(i);
        if (value.compareTo(max) > 0) {
          max = value;
        }
      }
    }
    if (max != null) {
      return max;
    }
    return 0;
  }

  @Override
  public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int i) {
    Integer max;
    if (list.isEmpty()) {
      max = null;
    } else {
      max = ((Measurable) list.get(0)).minIntrinsicWidth(i);
      int last = list.size() - 1;
      for (int index = 1; index <= last; index++) {
        Integer value = ((Measurable) list.get(index)).minIntrinsicWidth(i);
        if (value.compareTo(max) > 0) {
          max = value;
        }
      }
    }
    if (max != null) {
      return max;
    }
    return 0;
  }

  @Override
  public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
    int size = list.size();
    Placeable[] placeables = new Placeable[size];
    // Overlay children are measured first; the last one's size is used while looking ahead
    int count = list.size();
    long overlaySize = 0L;
    // An overlay child is one whose parent data is OverlayParentData with overlay set to true.
    // Other children stay null in placeables for the second pass, so every child is measured
    // exactly once.
    for (int index = 0; index < count; index++) {
      Measurable measurable = (Measurable) list.get(index);
      Object parentData = measurable.getParentData();
      OverlayParentData overlayData = null;
      if (parentData instanceof OverlayParentData) {
        overlayData = (OverlayParentData) parentData;
      }
      if (overlayData != null && (Boolean) overlayData.overlay.getValue()) {
        Placeable placeable = measurable.measure(constraints);
        // Overwritten for each overlay child, so only the last one's size survives; with no
        // overlay child it stays 0 and lookahead yields a 0 by 0 layout.
        overlaySize = MathUtils.packInts(placeable.width, placeable.height);
        placeables[index] = placeable;
      }
    }
    int remaining = list.size();
    for (int index = 0; index < remaining; index++) {
      Measurable measurable = (Measurable) list.get(index);
      if (placeables[index] == null) {
        placeables[index] = measurable.measure(constraints);
      }
    }
    int width;
    if (measureScope.isLookingAhead()) {
      // The packed value keeps width in the high 32 bits and height in the low 32 bits, which is
      // how both are read back here and below.
      width = (int) (overlaySize >> 32);
    } else {
      // Width and height are maximised separately, so they may come from different children: sizes
      // 100x20 and 40x80 give a 100 by 80 layout.
      Placeable widest;
      if (size == 0) {
        widest = null;
      } else {
        widest = placeables[0];
        int last = size - 1;
        if (last != 0) {
          int maxWidth = widest != null ? widest.width : 0;
          for (int index = 1; index <= last; index++) {
            Placeable candidate = placeables[index];
            int candidateWidth = candidate != null ? candidate.width : 0;
            if (maxWidth < candidateWidth) {
              widest = candidate;
              maxWidth = candidateWidth;
            }
          }
        }
      }
      width = widest != null ? widest.width : 0;
    }
    int height = 0;
    if (measureScope.isLookingAhead()) {
      height = (int) (0xffffffffL & overlaySize);
    } else {
      Placeable tallest = null;
      if (size != 0) {
        tallest = placeables[0];
        int last = size - 1;
        if (last != 0) {
          int maxHeight = tallest != null ? tallest.height : 0;
          for (int index = 1; index <= last; index++) {
            Placeable candidate = placeables[index];
            int candidateHeight = candidate != null ? candidate.height : 0;
            if (maxHeight < candidateHeight) {
              tallest = candidate;
              maxHeight = candidateHeight;
            }
          }
        }
      }
      if (tallest != null) {
        height = tallest.height;
      }
    }
    if (!measureScope.isLookingAhead()) {
      // Only non-lookahead passes write lookaheadSize, so it holds the size from the most recent
      // such pass.
      long measured = MathUtils.packInts(width, height);
      node.lookaheadSize.setValue(new IntSize(measured));
    }
    OverlayPlacement placement = new OverlayPlacement(placeables, this, width, height);
    // No alignment lines are reported, and placement is deferred to OverlayPlacement.
    return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
  }

  @Override
  public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
    Integer max;
    if (list.isEmpty()) {
      max = null;
    } else {
      max = ((Measurable) list.get(0)).minIntrinsicHeight(i);
      int last = list.size() - 1;
      for (int index = 1; index <= last; index++) {
        Integer value = ((Measurable) list.get(index)).minIntrinsicHeight(i);
        if (value.compareTo(max) > 0) {
          max = value;
        }
      }
    }
    if (max != null) {
      return max;
    }
    return 0;
  }

  @Override
  public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int i) {
    Integer max;
    if (list.isEmpty()) {
      max = null;
    } else {
      max = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
      int last = list.size() - 1;
      for (int index = 1; index <= last; index++) {
        Integer value = ((Measurable) list.get(index)).maxIntrinsicHeight(i);
        if (value.compareTo(max) > 0) {
          max = value;
        }
      }
    }
    if (max != null) {
      return max;
    }
    return 0;
  }
}
