/*
 * Draws HomeComposables.TordeFenHomeV2Body with a stored state, callback and TaggedDelegate, in
 * one of two modes chosen by which constructor built the object.
 */
package app.tordefen.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.auth3.TaggedDelegate;

import ru.telvoro.tordefen.presentation.model.TordeFenHomeV2State;

public final class TordeFenHomeV2Lambda implements Function2 {
	public final int variant;
	public final TordeFenHomeV2State state;
	public final Function1 onEvent;
	public final TaggedDelegate actions;

	/**
	 * The marker argument serves only to select this constructor; it sets variant to 1 and is not
	 * kept.
	 */
	public TordeFenHomeV2Lambda(TordeFenHomeV2State state,
		Function1 onEvent, TaggedDelegate actions, int marker) {
		super();
		this.variant = 1;
		this.state = state;
		this.onEvent = onEvent;
		this.actions = actions;
	}

	public TordeFenHomeV2Lambda(TordeFenHomeV2State state,
		Function1 onEvent, TaggedDelegate actions) {
		super();
		// Variant 0 turns on the shouldExecute check in invoke.
		this.variant = 0;
		this.state = state;
		this.onEvent = onEvent;
		this.actions = actions;
	}

	@Override
	public final Object invoke(Object paramComposer, Object changedArg) {
		int updatedChanged;
		Composer composer;
		switch (this.variant) {
			case 0:
				composer = (Composer)paramComposer;
				int changed = (Integer) changedArg;
				// Skips recomposition when the parameters are unchanged
				if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
					// This branch passes 0 as changed, while the default branch passes k_2.w(1).
					HomeComposables.TordeFenHomeV2Body(this.state,
						this.onEvent, this.actions,
						composer, 0);
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			default:
				composer = (Composer)paramComposer;
				((Integer) changedArg).intValue();
				updatedChanged = androidx.compose.runtime.k_2.w(1);
				HomeComposables.TordeFenHomeV2Body(this.state,
					this.onEvent, this.actions,
					composer, updatedChanged);
				return Unit.INSTANCE;
		}
	}
}
