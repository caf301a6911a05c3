/*
 * Applies a fixed label to a target, with kind choosing what is done. Some kinds set semantics
 * properties on a SemanticsReceiver: description, label, role, progress fraction or tag. Others
 * register required or optional entries under the label on an ActionBuilder, and a few of these
 * also set the builder's type to BOOLEAN. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CodeDispatchAction extends BaseLambda implements SingleArgFunction {
   public final int kind;
   public final String label;

   public CodeDispatchAction(String label, int kind) {
      super(1);
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object apply(Object target) {
      int kind = this.kind;
      kotlin.Unit unit = Unit.INSTANCE;
      String label = this.label;
      // Kinds 0 to 4, kind 26 and the default treat the target as a SemanticsReceiver, and kinds 5
      // to 25 treat it as an ActionBuilder. A target of the other type throws ClassCastException.
      switch(kind) {
      case 0: {
         SemanticsReceiver receiver = (SemanticsReceiver)target;
         PropertyRef[] properties = SemanticsSetters.PROPERTIES;
         SemanticsKey key = SemanticsKeys.DESCRIPTION_KEY;
         PropertyRef property = SemanticsSetters.PROPERTIES[2];
         // Sets the description key directly to the label.
         receiver.set(key, label);
         return unit;
      }
      case 1:
         SemanticsSetters.setLabel((SemanticsReceiver)target, label);
         return unit;
      case 2: {
         SemanticsReceiver receiver = (SemanticsReceiver)target;
         SemanticsSetters.setLabel(receiver, label);
         // Kinds 2 and 3 run the same steps: set the label, then set role value 5.
         SemanticsSetters.setRole(receiver, 5);
         return unit;
      }
      case 3: {
         SemanticsReceiver receiver = (SemanticsReceiver)target;
         SemanticsSetters.setLabel(receiver, label);
         SemanticsSetters.setRole(receiver, 5);
         return unit;
      }
      case 4: {
         SemanticsReceiver receiver = (SemanticsReceiver)target;
         PropertyRef[] properties = SemanticsSetters.PROPERTIES;
         SemanticsKey key = SemanticsKeys.DESCRIPTION_KEY;
         PropertyRef[] delegated = SemanticsSetters.PROPERTIES;
         PropertyRef property = delegated[2];
         receiver.set(key, label);
         SemanticsKey fractionKey = SemanticsKeys.FRACTION_KEY;
         PropertyRef fractionProperty = delegated[9];
         Float zero = 0.0F;
         // Besides the description, kind 4 sets the fraction key to a boxed zero, because set
         // takes an object value.
         receiver.set(fractionKey, zero);
         return unit;
      }
      case 5: {
         ActionBuilder builder = (ActionBuilder)target;
         // The number of ActionArg values passed varies by kind: two here, three in kind 15 and
         // four in kind 19.
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 6: {
         ActionBuilder builder = (ActionBuilder)target;
         // Passing a single mode through varargs builds the same one-element array that other
         // kinds write out explicitly.
         builder.require(label, ActionMode.VALUE_B);
         return unit;
      }
      case 7: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         // require is called twice in a row under the same label, each time with a one-element
         // array.
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         return unit;
      }
      case 8: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         // One required entry is registered first, then one optional entry under the same label.
         builder.optional(label, new ActionArg[]{ActionMode.VALUE_B});
         return unit;
      }
      case 9: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.optional(label, new ActionArg[]{ActionMode.VALUE_B});
         return unit;
      }
      case 10: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.optional(label, ActionMode.VALUE_B);
         return unit;
      }
      case 11: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B});
         // The type is set to BOOLEAN after the required entry has been registered.
         builder.setType(ValueType.BOOLEAN);
         return unit;
      }
      case 12: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.optional(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 13: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.optional(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 14: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 15: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 16: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         // The optional entry here uses VALUE_A, where the two calls before it use VALUE_B.
         builder.optional(label, ActionMode.VALUE_A);
         return unit;
      }
      case 17: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.optional(label, ActionMode.VALUE_A);
         return unit;
      }
      case 18: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.setType(ValueType.BOOLEAN);
         return unit;
      }
      case 19: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B, ActionMode.VALUE_B, ActionMode.VALUE_B, ActionMode.VALUE_B});
         return unit;
      }
      case 20: {
         ActionBuilder builder = (ActionBuilder)target;
         // Two different modes, VALUE_B and VALUE_C, go into a single optional call.
         builder.optional(label, ActionMode.VALUE_B, ActionMode.VALUE_C);
         return unit;
      }
      case 21: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.optional(label, ActionMode.VALUE_C);
         return unit;
      }
      case 22: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, ActionMode.VALUE_B, ActionMode.VALUE_C);
         return unit;
      }
      case 23: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.optional(label, ActionMode.VALUE_A);
         return unit;
      }
      case 24: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, ActionMode.VALUE_B);
         builder.setType(ValueType.BOOLEAN);
         return unit;
      }
      case 25: {
         ActionBuilder builder = (ActionBuilder)target;
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.require(label, new ActionArg[]{ActionMode.VALUE_B});
         builder.setType(ValueType.BOOLEAN);
         return unit;
      }
      case 26:
         SemanticsSetters.setLabel((SemanticsReceiver)target, label);
         return unit;
      default: {
         SemanticsReceiver receiver = (SemanticsReceiver)target;
         PropertyRef[] properties = SemanticsSetters.PROPERTIES;
         // Covers kind 27 and any other unmatched kind by setting the tag key to the label.
         receiver.set(SemanticsKeys.TAG_KEY, label);
         return unit;
      }
      }
   }
}
