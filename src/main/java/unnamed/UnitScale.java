/*
 * Scale provider that reports 1.0 for both width and height.
 */
package unnamed;

public final class UnitScale implements ScaleProvider {
	@Override
	public final float getHeightScale() {
		return 1.0f;
	}

	@Override
	public final float getWidthScale() {
		return 1.0f;
	}
}
