package unnamed;

import kotlin.Unit;

public final class ActionLambda2 implements Function2 {
  public final int index;
  public final String name;
  public final String value;

  /**
   * The last argument is not stored.
   */
  public ActionLambda2(int index, String name, String value, int ignored) {
    this.index = index;
    this.name = name;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // The incoming changed flags are only null-checked. A fixed JobFactory.key(49) value is passed
    // on instead.
    int changed = JobFactory.key(49);
    ConnectionScreens.serviceRow(index, name, value, composer, changed);
    return Unit.INSTANCE;
  }
}
