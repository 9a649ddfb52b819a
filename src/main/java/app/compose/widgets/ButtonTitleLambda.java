/*
 * Holds every argument of one SuggestionCallout.showSuggestionCallout call so that call can be
 * repeated later with a composer. invoke ignores the changed value it receives and instead runs
 * the two stored changed masks through k_2.w, setting the lowest bit of the first before it does
 * so. defaultFlags is passed on unchanged.
 */
package app.compose.widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-runs {@link SuggestionCallout#showSuggestionCallout} with its
 * captured arguments and changed flags.
 */
public final class ButtonTitleLambda implements Function2
{
	public final String title;
	public final String subtitle;
	public final int titleMaxLines;
	public final int subtitleMaxLines;
	public final long titleColor;
	public final long subtitleColor;
	public final long iconColor;
	public final long badgeColor;
	public final long borderColor;
	public final long shadowColor;
	public final long rippleColor;
	public final float cornerRadius;
	public final float borderWidth;
	public final PaddingValues contentPadding;
	public final Modifier modifier;
	public final Function0 onClick;
	public final Function0 onLongClick;
	public final Function0 onIconClick;
	/**
	 * Changed mask for the first flags argument; invoke sets bit 0 before k_2.w, e.g. 6 becomes 7,
	 * and 7 stays 7.
	 */
	public final int changedFlags;
	/**
	 * Second changed mask, passed to k_2.w unchanged.
	 */
	public final int changedFlags2;
	/**
	 * Handed to showSuggestionCallout as it is.
	 */
	public final int defaultFlags;

	public ButtonTitleLambda(String title, String subtitle, int titleMaxLines,
							 int subtitleMaxLines, long titleColor, long subtitleColor,
							 long iconColor, long badgeColor, long borderColor,
							 long shadowColor, long rippleColor, float cornerRadius,
							 float borderWidth, PaddingValues contentPadding, Modifier modifier,
							 Function0 onClick, Function0 onLongClick, Function0 onIconClick,
							 int changedFlags, int changedFlags2, int defaultFlags)
	{
		this.title = title;
		this.subtitle = subtitle;
		this.titleMaxLines = titleMaxLines;
		this.subtitleMaxLines = subtitleMaxLines;
		this.titleColor = titleColor;
		this.subtitleColor = subtitleColor;
		this.iconColor = iconColor;
		this.badgeColor = badgeColor;
		this.borderColor = borderColor;
		this.shadowColor = shadowColor;
		this.rippleColor = rippleColor;
		this.cornerRadius = cornerRadius;
		this.borderWidth = borderWidth;
		this.contentPadding = contentPadding;
		this.modifier = modifier;
		this.onClick = onClick;
		this.onLongClick = onLongClick;
		this.onIconClick = onIconClick;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultFlags = defaultFlags;
	}

	@Override
	public Object invoke(Object composer, Object changed)
	{
		((Integer) changed).intValue();
		// The incoming changed value is only unboxed on the line above, which throws for a null or
		// non-Integer; the masks sent on come from the fields, not from that value.
		int i = k_2.w(this.changedFlags | 1);
		int j = k_2.w(this.changedFlags2);
		// Every argument is positional, so the fields must stay in showSuggestionCallout's
		// parameter order; two swapped colours of the same type would still compile.
		SuggestionCallout.showSuggestionCallout(this.title, this.subtitle , this.titleMaxLines,
				this.subtitleMaxLines, this.titleColor, this.subtitleColor, this.iconColor,
				this.badgeColor, this.borderColor, this.shadowColor, this.rippleColor,
				this.cornerRadius, this.borderWidth, this.contentPadding, this.modifier,
				this.onClick, this.onLongClick, this.onIconClick, ((Composer) composer), i, j,
				this.defaultFlags);
		return Unit.INSTANCE;
	}
}
