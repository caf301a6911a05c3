/*
 * Composable content that draws one service row from an icon resource, title and subtitle fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class ServiceRowLambda implements Function2 {
  public final int iconRes;
  public final String title;
  public final String subtitle;

  public ServiceRowLambda(int iconRes, String title, String subtitle, int ignored) {
    this.iconRes = iconRes;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // p2 is only type-checked; the last argument to serviceRow comes from JobFactory.key.
    int changed = JobFactory.key(49);
    ConnectionScreens.serviceRow(iconRes, title, subtitle, composer, changed);
    return Unit.INSTANCE;
  }
}
