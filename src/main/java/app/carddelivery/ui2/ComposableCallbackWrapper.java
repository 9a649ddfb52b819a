/*
 * Wraps eight composables that share the shape (Modifier, Function0, Function0, Composer, int)
 * behind a Function2 invoke. The composer argument is cast once before the switch, and caseIndex
 * picks the target. Each branch passes a fixed constant through updateChangedFlags rather than
 * captured or incoming flags, so the second invoke argument is ignored.
 */
package app.carddelivery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.valvovik.ui.CoolingPeriodScreenKt;
import app.prinolin.MireLixComposables;
import app.fenmeren.ui.PelveToComposables;
import app.tariffs.ui.ValdeTorScreens;

import cydetra.display.CreditCardInsuranceDisableScreen;

import lansaria.ui.SopdReviewScreenKt;

import screens.HistoryComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallbackWrapper implements Function2 {
    public final Modifier $modifier;

    /**
     * Passed as the callee's second argument, with $onSecond third; swapping the fields swaps
     * which callback each slot of the callee receives.
     */
    public final Function0 $onFirst;

    public final Function0 $onSecond;

	public final int caseIndex;

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		Composer composer = (Composer) $composer;
		// Indexes 0 through 6 map to named branches; 7 or any other value runs HowItWorksSection.
		switch (caseIndex) {
			case 0: {
                MapControls.ZoomControls($modifier,
                               $onFirst,
                               $onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
			}
			case 1: {
				ValdeTorScreens.showLimitsLinks($modifier,
                             $onFirst,
                             $onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(385));
				return Unit.INSTANCE;
			}
			case 2: {
				HistoryComposablesKt.TaxDeductionBanner($modifier,
                                  $onFirst,
                                  $onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 3: {
				CreditCardInsuranceDisableScreen.DisableScreenContent($modifier,
					$onFirst,
					$onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(7));
				return Unit.INSTANCE;
			}
			case 4: {
				PelveToComposables.PelveToTopBar($modifier,
					$onFirst,
					$onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 5: {
				SopdReviewScreenKt.RefusalConfirmationContent($modifier,
					$onFirst,
					$onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			case 6: {
				CoolingPeriodScreenKt.BottomActionBar($modifier,
					$onFirst,
					$onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			default: {
				MireLixComposables.HowItWorksSection($modifier,
					$onFirst,
					$onSecond,
					composer,
					RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
		}
	}


	/**
	 * The int before caseIndex is accepted but not stored. This constructor and the next set the
	 * same four fields and differ only in where the modifier sits among the parameters.
	 */
	public ComposableCallbackWrapper(Function0 onFirst, Function0 onSecond, Modifier modifier, int unusedFlags, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$onFirst = onFirst;
	this.$onSecond = onSecond;
	this.$modifier = modifier;

	}

	public ComposableCallbackWrapper(Modifier modifier, Function0 onFirst, Function0 onSecond, int unusedFlags, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$modifier = modifier;
	this.$onFirst = onFirst;
	this.$onSecond = onSecond;

	}

}
