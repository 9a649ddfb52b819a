/*
 * Stores the values for one HomeBannersKt.HomeBanner call. When invoked with a Composer and a
 * boxed int, it draws the banner with those values and returns Unit.
 */
package app.tordefen.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsComposeLambda implements Function2 {
	public final long backgroundColor;
	public final long contentColor;
	public final long borderColor;
	public final Integer iconRes;
	public final String title;
	public final String subtitle;
	public final String label;
	public final String tag;
	public final Function0 onClick;
	public final Function0 onLongClick;
	public final int $changed;

	public ParamsComposeLambda(long backgroundColor, long contentColor, long borderColor, Integer iconRes,
		String title, String subtitle, String label, String tag, Function0 onClick,
		Function0 onLongClick, int $changed) {
		super();
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.borderColor = borderColor;
		this.iconRes = iconRes;
		this.title = title;
		this.subtitle = subtitle;
		this.label = label;
		this.tag = tag;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.$changed = $changed;
	}

	@Override
	public final Object invoke(Object paramComposer, Object changedArg) {
		// A first argument that is not a Composer throws ClassCastException, and a null second
		// argument throws NullPointerException when unboxed.
		Composer composer = (Composer)paramComposer;
		((Integer) changedArg).intValue();
		// Only bit 0 is forced on: $changed 0 gives 1 and 4 gives 5. That result then passes
		// through k_2.w before it reaches HomeBanner.
		final int updatedChanged = androidx.compose.runtime.k_2.w(this.$changed | 1);
		HomeBannersKt.HomeBanner(this.backgroundColor, this.contentColor,
			this.borderColor, this.iconRes, this.title,
			this.subtitle, this.label, this.tag, this.onClick,
			this.onLongClick, composer, updatedChanged);
		return Unit.INSTANCE;
	}
}
