/*
 * Wraps a contact cell as a Function2 over a Composer and an Integer; the cell shows two strings
 * and a Uri and takes a modifier and a click callback. Mode 0 calls ContactCellsKt.contactInfoCell
 * with k_2.w(24577), and every other mode calls ContactItemsKt.ContactItem with k_2.w(1).
 */
package app.contacts;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.contactbook.clipboard.ContactItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriCellLambda implements Function2 {
	/**
	 * Taken as given from the caller; only 0 is distinguished, and any other value picks
	 * ContactItem.
	 */
	public final int mode;
	public final String title;
	public final String subtitle;
	public final Uri uri;
	public final Modifier modifier;
	public final Function0 onClick;

	public UriCellLambda(String title, String subtitle, Uri uri, Modifier modifier, Function0 onClick, int flags, int mode) {
		this.mode = mode;
		this.title = title;
		this.subtitle = subtitle;
		this.uri = uri;
		this.modifier = modifier;
		this.onClick = onClick;
	}

	@Override
	public Object invoke(Object var1, Object var2) {
		Composer composer;
		int dirty;

		switch (mode) {

			case 0: {
				composer = (Composer) var1;
				((Integer) var2).intValue();
				// Both targets take the composer and the computed value as their last two
				// arguments.
				dirty = k_2.w(24577);
				ContactCellsKt.contactInfoCell(title, subtitle, uri, modifier, onClick, composer, dirty);
				return Unit.INSTANCE;
			}
			default: {
				composer = (Composer) var1;
				((Integer) var2).intValue();
				dirty = k_2.w(1);
				ContactItemsKt.ContactItem(
						title, subtitle, uri, modifier, onClick, composer, dirty
				);
				return Unit.INSTANCE;
			}
		}
	}
}
