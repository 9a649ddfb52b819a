/*
 * Holds the state, event callback and modifier for a home screen body, and draws one of two
 * content composables when invoked, returning Unit.
 */
package app.tordefen.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2State;

/**
 * Variant 0 draws TordeFenHomeContent; any other value draws TordeFenHomeV2Content with the
 * same state, onEvent and modifier.
 */
public final class TordeFenHomeV2ContentLambda implements Function2 {
	public final int variant;
	public final TordeFenHomeV2State state;
	public final Function1 onEvent;
	public final Modifier modifier;

	/**
	 * The fields are set once here and shared by every later invoke, so repeated draws reuse the
	 * same state object and callback.
	 */
	public TordeFenHomeV2ContentLambda(TordeFenHomeV2State state,
		Function1 onEvent, Modifier modifier, int changed, int variant) {
		super();
		this.variant = variant;
		this.state = state;
		this.onEvent = onEvent;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object paramComposer, Object changedArg) {
		int updatedChanged;
		Composer composer;
		switch (this.variant) {
			case 0:
				composer = (Composer)paramComposer;
				((Integer) changedArg).intValue();
				// Both branches pass k_2.w(1), which does not depend on any argument, so the two
				// content functions always receive the same changed value.
				updatedChanged = androidx.compose.runtime.k_2.w(1);
				HomeComposables.TordeFenHomeContent(this.state,
					this.onEvent, this.modifier, composer, updatedChanged);
				return Unit.INSTANCE;
			default:
				composer = (Composer)paramComposer;
				((Integer) changedArg).intValue();
				updatedChanged = androidx.compose.runtime.k_2.w(1);
				HomeComposables.TordeFenHomeV2Content(this.state,
					this.onEvent, this.modifier, composer, updatedChanged);
				return Unit.INSTANCE;
		}
	}
}
