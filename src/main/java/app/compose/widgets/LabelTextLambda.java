/*
 * Stores the arguments of one SuggestionCallout.CardWithSuggestion call and repeats that call when
 * invoked with a composer, always forwarding k_2.w(1) as the changed value instead of anything it
 * receives.
 */
package app.compose.widgets;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-runs {@link SuggestionCallout#CardWithSuggestion} with its
 * captured arguments.
 */
public final class LabelTextLambda implements Function2
{
	public final String text;
	public final long color;
	public final long backgroundColor;
	public final int maxLines;
	public final long letterSpacing;
	public final float height;
	public final float width;
	public final PaddingValues contentPadding;
	public final Function0 onClick;
	public final Function0 onClose;

	/**
	 * The $changed argument is accepted but not kept; only the ten content values are stored.
	 */
	public LabelTextLambda(String _text, long _color, long _backgroundColor, int _maxLines,
						   long _letterSpacing, float _height, float _width,
						   PaddingValues _contentPadding, Function0 _onClick, Function0 _onClose,
						   int $changed)
	{
		text = _text;
		color = _color;
		backgroundColor = _backgroundColor;
		maxLines = _maxLines;
		letterSpacing = _letterSpacing;
		height = _height;
		width = _width;
		contentPadding = _contentPadding;
		onClick = _onClick;
		onClose = _onClose;
	}

	@Override
	public Object invoke(Object composer, Object changed)
	{
		final Composer currentComposer = (Composer) composer;
		((Integer) changed).getClass();
		// The incoming changed value is only type-checked on the line above, where a null or
		// non-Integer throws; the value forwarded is k_2.w(1) every time.
		final int updatedChanged = k_2.w(1);
		// Values are matched to CardWithSuggestion by position: text, color, backgroundColor,
		// maxLines, letterSpacing, height, width, padding, then the two callbacks.
		SuggestionCallout.CardWithSuggestion(text, color, LabelTextLambda.this.backgroundColor,
				maxLines, LabelTextLambda.this.letterSpacing,
				height, width, contentPadding, onClick,
				onClose, currentComposer, updatedChanged);
		return Unit.INSTANCE;
	}
}
