/*
 * Draws a horizontal card inside a rounded border and background, followed by a suggestion
 * callout, all from values captured at construction. invoke builds a modifier chain from
 * borderWidth, borderColor, cornerRadius and backgroundColor, then passes it with text, onClick
 * and interactionSource to expandableHorizontalCard. It then wraps the leading and trailing
 * callbacks in remembered DelegatingAction objects and hands them to CardWithSuggestion together
 * with the label values.
 */
package app.compose.widgets;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.cardless.ui.DelegatingAction;
import app.compose6.AccountsLoadLambda;
import app.compose6.BackgroundModifiers;
import card.size.DefaultHorizontalCardSize;
import card.size.DefaultHorizontalCardSizes;
import card.size.DefaultHorizontalCardStyle;
import card.size.ViennaHorizontalCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import padding.PaddingFactory;
import padding.PaddingValues2;

/**
 * Composable lambda that draws a bordered card followed by a suggestion block.
 */
public final class ButtonContentLambda implements Function2
{
	/**
	 * Border width of the card; CardWithSuggestion receives it as well.
	 */
	public final float borderWidth;
	public final long borderColor;
	/**
	 * Used for both rounded shapes in the modifier chain and also passed to CardWithSuggestion.
	 */
	public final float cornerRadius;
	public final long backgroundColor;
	public final long contentColor;
	public final long disabledContentColor;
	public final String text;
	public final int maxLines;
	public final Function0 onClick;
	public final MutableInteractionSource interactionSource;
	public final String label;
	public final long labelColor;
	public final long labelLetterSpacing;
	public final int labelMaxLines;
	public final long iconColor;
	public final PaddingValues contentPadding;
	public final Function0 onLeadingClick;
	public final Function0 onTrailingClick;

	public ButtonContentLambda(float borderWidth, long borderColor, float cornerRadius, long backgroundColor, long contentColor, long disabledContentColor, String text, int maxLines, Function0 onClick, MutableInteractionSource interactionSource, String label, long labelColor, long labelLetterSpacing, int labelMaxLines, long iconColor, PaddingValues contentPadding, Function0 onLeadingClick, Function0 onTrailingClick)
	{
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
		this.cornerRadius = cornerRadius;
		this.backgroundColor = backgroundColor;
		this.contentColor = contentColor;
		this.disabledContentColor = disabledContentColor;
		this.text = text;
		this.maxLines = maxLines;
		this.onClick = onClick;
		this.interactionSource = interactionSource;
		this.label = label;
		this.labelColor = labelColor;
		this.labelLetterSpacing = labelLetterSpacing;
		this.labelMaxLines = labelMaxLines;
		this.iconColor = iconColor;
		this.contentPadding = contentPadding;
		this.onLeadingClick = onLeadingClick;
		this.onTrailingClick = onTrailingClick;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg)
	{
		final Composer composer = (Composer) composerArg;
		// The unboxing cast throws if the second argument is null or not an Integer.
		final int changed = (Integer) changedArg;
		// With changed equal to 2 the second argument is false; for 0, 1 or 3 it is true. The else
		// branch calls composer.skipToGroupEnd instead of drawing.
		if(composer.shouldExecute((changed & 3) != 2, changed & 1))
		{
			// Each step below wraps the modifier from the step before, so border, j2_2.m with 0.2
			// and background are applied in exactly this order.
			final Modifier wrapPadValue = j_2.b;
			final PaddingValues2 paddingValues2 = PaddingFactory.of(this.cornerRadius);
			final Modifier borderModifier = AccountsLoadLambda.border(this.borderWidth,
					this.borderColor, wrapPadValue, paddingValues2);
			final Modifier paddingModifier = j2_2.m(borderModifier, (float) 0.2);
			// A second shape is built from the same cornerRadius for the background, so its
			// corners match the border's.
			final PaddingValues2 paddingValues21 = PaddingFactory.of(this.cornerRadius);
			final Modifier containerModifier = BackgroundModifiers.background(paddingModifier,
					this.backgroundColor, paddingValues21);
			final DefaultHorizontalCardSize size = DefaultHorizontalCardSizes.createDefaultCardSize(
					null, 127);
			// The card's colours reuse the backgroundColor that fills the container, plus the
			// content and disabled colours.
			final DefaultHorizontalCardStyle style = DefaultHorizontalCardSizes.createColors(
					this.backgroundColor, this.contentColor, this.disabledContentColor,
					composer, 0);
			// The card receives the shared ComposeConstants.cachedLambdaKey instance and false for
			// the flag after onClick; the two trailing ints are fixed flags for this call.
			ViennaHorizontalCardKt.expandableHorizontalCard(this.text, this.maxLines,
					ComposeConstants.cachedLambdaKey, containerModifier, this.onClick, false,
					this.interactionSource, size, style, composer, 1573248, 32);

			final Function0 leadingClick = this.onLeadingClick;
			// changed comes before rememberedValue, and the leading pair comes before the trailing
			// pair; Compose matches remembered slots by position, so this order must be the same
			// on every run.
			final boolean leadingChanged = composer.changed(leadingClick);
			Object leadingAction = composer.rememberedValue();
			final Object empty = Composer.Companion.getEmpty();
			// A new DelegatingAction is built only when composer.q reports a change for this click
			// or the slot read back equals Composer.Companion.getEmpty(); otherwise the stored wrapper is reused.
			if(leadingChanged || leadingAction == empty)
			{
				leadingAction = new DelegatingAction(leadingClick, 27);
				composer.updateRememberedValue(leadingAction);
			}
			final Function0 leadingCallback = (Function0) leadingAction;
			final Function0 trailingClick = this.onTrailingClick;
			final boolean trailingChanged = composer.changed(trailingClick);
			Object trailingAction = composer.rememberedValue();
			if(trailingChanged || trailingAction == empty)
			{
				trailingAction = new DelegatingAction(trailingClick, 28);
				composer.updateRememberedValue(trailingAction);
			}
			final Function0 trailingCallback = (Function0) trailingAction;
			// The callout receives the wrappers rather than the raw functions, so it sees the same
			// callback objects across recompositions until a click function changes.
			SuggestionCallout.CardWithSuggestion(this.label,
					this.labelColor, this.labelLetterSpacing, this.labelMaxLines, this.iconColor,
					this.cornerRadius, this.borderWidth, this.contentPadding, leadingCallback, trailingCallback,
					composer, 0);
		}
		else
		{
			composer.skipToGroupEnd();
		}
		// Returns Unit whether it drew or skipped.
		return Unit.INSTANCE;
	}
}
