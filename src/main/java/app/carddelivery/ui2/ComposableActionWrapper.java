/*
 * Adapts five list composables to Compose's two-argument Function2 form. The constructor captures
 * items, onClick, enabled, flags and a case index, and invoke casts its first argument to Composer
 * and calls the composable chosen by caseIndex. The second invoke argument is never read. Every
 * branch passes updateChangedFlags($flags | 1) first, then the composer and the captured values,
 * and returns Unit.
 */
package app.carddelivery.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.elverio.ui.PopularOffersKt;
import app.templates.events.TemplatesComposablesKt;
import cashorder.ui.BranchListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionWrapper implements Function2 {
    public final List $items;

    public final int $flags;

    public final boolean $enabled;

    public final Function1 $onClick;

	public final int caseIndex;

	@Override
	public final Object invoke(Object $composer, Object $changed) {
		// Indexes 0 to 3 pick PointsMap, BranchList, OnboardingList and popularOffersContent. Any
		// other value, such as 4 or -1, falls to placeholderContent.
		switch (caseIndex) {
			case 0: {
				Composer composer = (Composer) $composer;
				// OR-ing with 1 sets bit 0 of the captured flags before updateChangedFlags: 6
				// becomes 7, while an odd value such as 5 passes unchanged.
				DeliveryPointComposables.PointsMap(RecomposeScopeImplKt.updateChangedFlags($flags | 1), composer,
                   	$items,
                    $onClick,
                    $enabled);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) $composer;
				BranchListKt.BranchList(RecomposeScopeImplKt.updateChangedFlags($flags | 1), composer,
                    $items,
                    $onClick,
                    $enabled);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) $composer;
				TemplatesComposablesKt.OnboardingList(RecomposeScopeImplKt.updateChangedFlags($flags | 1),
					composer,
					$items,
					$onClick,
					$enabled);
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) $composer;
				PopularOffersKt.popularOffersContent(RecomposeScopeImplKt.updateChangedFlags($flags | 1),
					composer,
					$items,
					$onClick,
					$enabled);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) $composer;
				PopularOffersKt.placeholderContent(RecomposeScopeImplKt.updateChangedFlags($flags | 1),
					composer,
					$items,
					$onClick,
					$enabled);
				return Unit.INSTANCE;
			}
		}
	}


	/**
	 * Fixes caseIndex to 2, so invoke always calls OnboardingList.
	 */
	public ComposableActionWrapper(List items, boolean enabled, Function1 onClick, int flags) {
		caseIndex = 2;
		this.$items = items;
		$enabled = enabled;
		$onClick = onClick;
		$flags = flags;
	}

	/**
	 * Takes any caseIndex; values outside 0 to 3 all render placeholderContent.
	 */
	public ComposableActionWrapper(boolean enabled, List items, Function1 onClick, int flags, int caseIndex) {
	this.caseIndex = caseIndex;
	this.$enabled = enabled;
	this.$items = items;
	this.$onClick = onClick;
	this.$flags = flags;

	}


}
