/*
 * Captures every argument of one HelpScreens.HelpCard call so the card can be drawn again later.
 * invoke takes a Composer and a boxed int, redraws the card with the stored values, and returns
 * Unit.
 */
package app.tordefen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;

import graphics.paint.BasePainter;

public final class DimensionsComposeLambda implements Function2 {
	public final Function0 onClick;
	public final Modifier modifier;
	public final String title;
	public final String subtitle;
	public final BasePainter icon;
	public final float elevation;
	public final ViennaSquircleDimensions squircleDimensions;
	public final long color;
	public final int $changed;
	public final int $default;

	public DimensionsComposeLambda(Function0 onClick,
		Modifier modifier, String title, String subtitle,
		BasePainter icon, float elevation, ViennaSquircleDimensions squircleDimensions,
		long color, int $changed, int $default) {
		super();
		this.onClick = onClick;
		this.modifier = modifier;
		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.elevation = elevation;
		this.squircleDimensions = squircleDimensions;
		this.color = color;
		this.$changed = $changed;
		this.$default = $default;
	}

	@Override
	public final Object invoke(Object paramComposer, Object changedArg) {
		Composer composer = (Composer)paramComposer;
		((Integer) changedArg).intValue();
		// Setting bit 0 has no further effect when repeated: $changed 6 becomes 7, and 7 stays 7,
		// before k_2.w is applied. $default goes through unchanged.
		int updatedChanged = androidx.compose.runtime.k_2.w($changed | 1);
		HelpScreens.HelpCard(onClick, modifier,
			title, subtitle, icon, elevation, squircleDimensions,
			color, composer, updatedChanged, $default);
		return Unit.INSTANCE;
	}
}
