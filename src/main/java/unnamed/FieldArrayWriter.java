package unnamed;

import java.lang.reflect.Field;

public final class FieldArrayWriter extends BaseFieldWriter {
	public final int mode;

	public FieldArrayWriter(Field field, boolean optimizeEmpty, boolean writeNull, int mode) {
		super(field, optimizeEmpty, writeNull);
		this.mode = mode;
	}

	/**
	 * Mode 1 adds two steps to the base check: it rejects a null array and passes the array's first
	 * element to checkReceiver.
	 */
	@Override
	public void checkArguments(Object[] value) {
		switch (this.mode){
			default:
				super.checkArguments(value);
				return;
			case 1:
				// Throws NullPointerException on a null array before any other check runs.
				value.getClass();
				super.checkArguments(value);
				checkReceiver(kotlin.collections.ArraysKt.firstOrNull(value));
				return;
		}
	}
}
