/*
 * Dispatches a Function2 invoke to one of four composables that take a selected flag, a modifier
 * and a click callback. Case 0 builds its own changed value as updateChangedFlags($flags1 | 1) and
 * passes $flags2 last. The other cases unbox the second invoke argument as an Integer, pass
 * $flags1 and $flags2 unchanged, and return whatever the callee returns instead of Unit.
 */
package app.carddelivery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.IndicatorImageKt;
import ru.telvoro.brivilix3.presentation.chat.ui.component.ChatScrollButtonKt;
import ru.telvoro.brivilix3.presentation.chats.ui.part.OutboundPinActionKt;

public final class ComposableIndicatorWrapper implements Function2 {
    public final boolean $selected;

    public final Function0 $onClick;

    public final Modifier $modifier;

    public final int $flags1;

    public final int $flags2;

	public final int caseIndex;

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// Index 0 calls FloatingPanel, 1 calls indicatorImageContent, 2 calls
		// ChatScrollButtonUpdate, and any other value calls renderOutboundPinAction.
		switch (caseIndex) {
			case 0: {
				Composer composer = (Composer) $composer;
				MapControls.FloatingPanel($selected,
					$modifier,
					$onClick,
					composer,
					RecomposeScopeImplKt.updateChangedFlags($flags1 | 1),
					$flags2);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) $composer;
				// Unboxing throws NullPointerException on a null argument and ClassCastException
				// if the argument is not an Integer. Branch 0 never reads it, so only branches 1
				// and up depend on the caller supplying one.
				int changed = (Integer) $changed;
				return IndicatorImageKt.indicatorImageContent(
                    $selected,
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			case 2: {
				Composer composer = (Composer) $composer;
				int changed = (Integer) $changed;
				return ChatScrollButtonKt.ChatScrollButtonUpdate(
                    $selected,
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			default: {
				Composer composer = (Composer) $composer;
				int changed = (Integer) $changed;
				return OutboundPinActionKt.renderOutboundPinAction(
                    $selected,
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
		}
	}


	/**
	 * Fixes caseIndex to 0, so the wrapper always renders FloatingPanel. The parameter flags goes
	 * to $flags1 and flags1 goes to $flags2.
	 */
	public ComposableIndicatorWrapper(boolean selected, Function0 onClick, Modifier modifier, int flags, int flags1) {
		caseIndex = 0;
		this.$selected = selected;
		this.$onClick = onClick;
		this.$modifier = modifier;
		this.$flags1 = flags;
		this.$flags2 = flags1;
	}

	/**
	 * Same fields as the constructor above, but caseIndex comes from the caller and the parameters
	 * arrive in a different order.
	 */
	public ComposableIndicatorWrapper(int flags, int flags1, int caseIndex, Modifier modifier, Function0 onClick, boolean selected) {
	this.caseIndex = caseIndex;
	this.$flags1 = flags;
	this.$flags2 = flags1;

	this.$modifier = modifier;
	this.$onClick = onClick;

	this.$selected = selected;
	}

}
