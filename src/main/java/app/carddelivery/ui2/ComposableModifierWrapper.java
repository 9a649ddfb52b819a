/*
 * Routes a Function2 invoke to one of ten composables, chosen by caseIndex, that each take a
 * Modifier and a click callback. Branches 0, 1, 2 and the default pass updateChangedFlags($flags1
 * | 1) and then $flags2 after the composer. Branches 3 to 6 unbox the second invoke argument and
 * return the callee's result. Branches 7 and 8 pass both captured flags before the composer,
 * followed by a fixed 3073 through updateChangedFlags.
 */
package app.carddelivery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import promotions.ui.ProgressScreenKt;
import promotions.ui.PromotionsRows;

import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.PlaceholderHistoryErrorKt;
import ru.telvoro.brivilix3.presentation.chats.ui.OutboundsEmptyScreenKt;
import ru.telvoro.brivilix3.presentation.operator.ui.OperatorProfileAppBarKt;
import ru.telvoro.brivilix3.presentation.premium.ui.component.PremiumChatTextInputKt;

import app.dispatch7.ProductsErrorScreens;

public final class ComposableModifierWrapper implements Function2 {
    public final Modifier $modifier;

    public final Function0 $onClick;

    public final int $flags1;

    public final int $flags2;

	public final int caseIndex;

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// Indexes 0 to 8 select a named branch; 9 or any other value reaches ReloadErrorState.
		switch (caseIndex) {
			case 0: {
				Composer composer = (Composer) $composer;
				MapControls.ActionButton($modifier,
					$onClick,
					composer,
					RecomposeScopeImplKt.updateChangedFlags($flags1 | 1),
					$flags2);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) $composer;
				MapControls.OutlinedActionButton($modifier,
					$onClick,
					composer,
					RecomposeScopeImplKt.updateChangedFlags($flags1 | 1),
					$flags2);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) $composer;
				MapControls.ZoomOutButton($modifier,
					$onClick,
					composer,
					RecomposeScopeImplKt.updateChangedFlags($flags1 | 1),
					$flags2);
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) $composer;
				// Reads the incoming changed value as an Integer, so invoke must receive one for
				// branches 3 to 6. A null argument throws NullPointerException here.
				int changed = (Integer) $changed;
				// The callee's return value is handed back unchanged, unlike the branches that
				// return Unit.INSTANCE.
				return PremiumChatTextInputKt.invokeButtonSend(
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			case 4: {
				Composer composer = (Composer) $composer;
				int changed = (Integer) $changed;
				return PlaceholderHistoryErrorKt.renderErrorPlaceholder(
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			case 5: {
				Composer composer = (Composer) $composer;
				int changed = (Integer) $changed;
				return OutboundsEmptyScreenKt.renderOutboundsEmptyScreen(
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			case 6: {
				Composer composer = (Composer) $composer;
				int changed = (Integer) $changed;
				return OperatorProfileAppBarKt.recomposeOperatorProfileAppBar(
                    $modifier,
                    $onClick,
                    $flags1,
                    $flags2,
                    composer,
                    changed);
			}
			case 7: {
				Composer composer = (Composer) $composer;
				// Here the captured flags go in as plain arguments ahead of the composer. The
				// changed value is the constant 3073, independent of both the captured flags and
				// the incoming argument; the chevron branch below does the same.
				ProgressScreenKt.InternalErrorContent($modifier,
					$onClick,
					$flags1,
					$flags2,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(3073));
				return Unit.INSTANCE;
			}
			case 8: {
				Composer composer = (Composer) $composer;
				PromotionsRows.ChevronButton($modifier,
					$onClick,
					$flags1,
					$flags2,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(3073));
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) $composer;
				// Same call shape as branches 0 to 2: the captured flags are OR-ed with 1 before
				// updateChangedFlags, and $flags2 comes last.
				ProductsErrorScreens.ReloadErrorState($modifier,
					$onClick,
					composer,
					RecomposeScopeImplKt.updateChangedFlags($flags1 | 1),
					$flags2);
				return Unit.INSTANCE;
			}
		}
	}


	/**
	 * The third int is not stored. All three constructors set the same five fields and differ only
	 * in parameter order, so a call site must match the order of the overload it uses.
	 */
	public ComposableModifierWrapper(int flags1, int flags2, int unusedFlags, Modifier modifier, Function0 onClick, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$onClick = onClick;
	this.$flags1 = flags1;
	this.$flags2 = flags2;
	this.$modifier = modifier;
	}

    public ComposableModifierWrapper(Modifier modifier, Function0 onClick, int flags1, int flags2, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$modifier = modifier;
	this.$onClick = onClick;
	this.$flags1 = flags1;
	this.$flags2 = flags2;

	}

	public ComposableModifierWrapper(Function0 onClick, Modifier modifier, int flags1, int flags2, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$onClick = onClick;
	this.$modifier = modifier;
	this.$flags1 = flags1;
    this.$flags2 = flags2;

	}

}
