package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TraktPage {
	public final List items;
	public final String pageCountHeader;

	/**
	 * The items must not be null, because getClass() throws on null before anything is stored. The
	 * header may be null.
	 */
	public TraktPage(String pageCountHeader, List items) {
		items.getClass();
		this.items = items;
		this.pageCountHeader = pageCountHeader;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TraktPage)) {
			return false;
		}
		TraktPage traktPage = (TraktPage) obj;
		return Intrinsics.areEqual(this.items, traktPage.items) && Intrinsics.areEqual(this.pageCountHeader, traktPage.pageCountHeader);
	}

	@Override
	public final int hashCode() {
		// A null header adds 0, so in that case the hash is items.hashCode() * 31.
		int hashCode = this.items.hashCode() * 31;
		String str = this.pageCountHeader;
		return hashCode + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		return "TraktPage(items=" + this.items + ", pageCountHeader=" + this.pageCountHeader + ")";
	}
}
