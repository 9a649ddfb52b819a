/*
 * Adapts four composables that take (changed, Composer, Modifier, Function0, boolean) to a
 * Function2 invoke, picks one by caseIndex, and returns Unit. Each branch passes a fixed constant
 * through updateChangedFlags: 49 for TordeFenIndicator and 1 elsewhere. The second invoke argument
 * is not read.
 */
package app.carddelivery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.bank.OnboardingComposablesKt;
import app.ui.binding7.UiHelpers;
import app.ralmeto.ui.RequisitesScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableToggleWrapper implements Function2 {
    public final Modifier $modifier;

    public final Function0 $onClick;

    public final boolean $enabled;

	public final int caseIndex;

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		Composer composer = (Composer) $composer;
		// Indexes 0, 1 and 2 have their own branches; everything else, including 3, goes to
		// NextButton.
		switch (caseIndex) {
			case 0: {
                DeliveryCommonComposables.OrderButton(RecomposeScopeImplKt.updateChangedFlags(1),
                 	composer,
                 	$modifier,
                               $onClick,
                               $enabled);
                return Unit.INSTANCE;
			}
			case 1: {
				UiHelpers.TordeFenIndicator(RecomposeScopeImplKt.updateChangedFlags(49),
					composer,
					$modifier,
                          $onClick,
                                   $enabled);
                return Unit.INSTANCE;
			}
			case 2: {
				OnboardingComposablesKt.ActionButton(RecomposeScopeImplKt.updateChangedFlags(1),
					composer,
					$modifier,
                                $onClick,
					$enabled);

                return Unit.INSTANCE;
			}
			default: {
				RequisitesScreens.NextButton(RecomposeScopeImplKt.updateChangedFlags(1),
					composer,
					$modifier,
                                $onClick,
					$enabled);
                return Unit.INSTANCE;
			}
		}
	}

	/**
	 * The leading int is accepted but not stored; caseIndex comes from the caller.
	 */
	public ComposableToggleWrapper(int unusedFlags, boolean enabled, Function0 onClick, Modifier modifier, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$modifier = modifier;
	this.$onClick = onClick;
	this.$enabled = enabled;
	}

	/**
	 * Fixes caseIndex to 0, so invoke calls OrderButton.
	 */
	public ComposableToggleWrapper(Modifier modifier, Function0 onClick, boolean enabled, int unusedFlags) {
	this.caseIndex = 0;
	this.$modifier = modifier;
	this.$onClick = onClick;
	this.$enabled = enabled;
	}

	/**
	 * Fixes caseIndex to 3, which has no case label, so invoke falls to the default branch and
	 * calls NextButton.
	 */
	public ComposableToggleWrapper(Modifier modifier, boolean enabled, Function0 onClick, int unusedFlags) {
	this.caseIndex = 3;
	this.$modifier = modifier;
	this.$enabled = enabled;
	this.$onClick = onClick;
	}

}
