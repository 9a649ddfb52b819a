/*
 * Implements one three-argument function object whose behaviour is chosen by kind in a when over 0
 * to 5, with any other kind falling to the last branch, and whose single Long value feeds that
 * branch. Kinds 0 and 5 are composable bodies that pass value into an icon or into indicator
 * colours, skipping when the composer allows. Kinds 1 and 3 are measure blocks that return a
 * layout result from the MeasureScope, trimming the measured height to a whole multiple of a step
 * derived from value. Kind 2, kind 4 and the fallback remember a factory keyed on value, build a
 * ViewModel through the current ViewModelStoreOwner and hand it to a screen composable.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.gift.ui

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.bundle.BundleFactory
import app.mirelix.setlimit.MireLixViewModel
import app.prinolin.MireLixHost
import app.compose.support.ComposeSupportHelpers
import app.compose.ui3.StoryLambda
import app.compose7.IconComposable
import app.compose9.ViewModelStoreOwners
import app.creditcard.ui.BelbeTiaV3Screen
import app.creditcard3.CreditCardDetailsComponentHolder
import app.di.cylafen.CommonUtils2
import app.swipe.math.MeasureConstraints
import app.ui.compose.DispatchFunction
import app.ui.compose5.DialogDetailComposables
import app.viewmodel.extras.EmptyCreationExtras
import creditcard.details.presentation.CreditCardDetailsViewModel
import dialogdetail.DialogDetailViewModel
import zalvinix.ui.OffsetPlaceLambda
import indicator.IndicatorDefaults
import kotlin.jvm.internal.Reflection
import app.resources8.ViennaIconIds
import viennaindicator.ViennaIndicators

/* Shared lambda for several screens; [kind] selects the body, [value] is the packed value it works with. */
class ScreenLambda(@JvmField val value: Long, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and each branch casts p1, p2 and p3 to what it needs, so calling
     * with argument types that do not match kind fails with ClassCastException. Measure kinds
     * return their layout result directly, and every other kind falls through to return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer: Composer = p2 as Composer
                val changed = p3 as Int
                // The body runs unless the changed bits masked with 0x11 equal exactly 16; when
                // shouldExecute is false, skipToGroupEnd keeps this group's previous content.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // value goes straight through as the Long argument of icon, next to the
                    // painter loaded for the premium icon id.
                    IconComposable.icon(BundleFactory.painterResource(ViennaIconIds.vienna_icon_premium, composer, 0), null, null, value, composer, 56, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as MeasureConstraints
                // The measurable is measured once with the incoming constraints; y and both widths
                // below come from that single result.
                val wrapContentHeight = measurable.i0(constraints.value)
                val y = wrapContentHeight.p
                // step comes from value through the scope; a step of zero would make the division
                // below throw ArithmeticException.
                val step = scope.D1(value)
                // Height rounded down to a whole number of steps
                val heightToEmit = y / step * step
                // For example y = 45 and step = 8 give heightToEmit = 40, so this branch runs;
                // when y is already a multiple of step the two are equal and the plain path below
                // is taken.
                if (y > heightToEmit) {
                    // Half the trimmed excess, rounded down by integer division: 45 - 40 = 5 gives
                    // bottom = 2.
                    val bottom = (y - heightToEmit) / 2
                    val width = wrapContentHeight.o
                    val top1 = androidx.compose.ui.layout.c_2.a
                    val top2 = androidx.compose.ui.layout.c_2.b_3
                    // Both alignment lines read from the measured result are lowered by bottom so
                    // they stay aligned with the content after trimming, and OffsetPlaceLambda
                    // gets the result and bottom for placement; width and height are clamped to at
                    // least zero.
                    return scope.o1(width.coerceAtLeast(0), heightToEmit.coerceAtLeast(0), mapOf(top1 to (wrapContentHeight.s(top1) - bottom), top2 to (wrapContentHeight.s(top2) - bottom)), OffsetPlaceLambda(wrapContentHeight, bottom, 6))
                }
                val width2 = wrapContentHeight.o
                // No trimming is needed, so the result is reported at its own size with no
                // alignment lines.
                return scope.o1(width2.coerceAtLeast(0), y.coerceAtLeast(0), emptyMap(), androidx.compose.foundation.layout.l_2(wrapContentHeight, 15))
            }
            2 -> {
                val composer: Composer = p2 as Composer
                // The factory is rebuilt only on first composition (Empty slot) or when value
                // changes, so the same DispatchFunction instance is reused across other
                // recompositions.
                val changed = composer.changed(value)
                var factoryBlock = composer.rememberedValue()
                if (changed || factoryBlock === androidx.compose.runtime.Composer.Empty) {
                    factoryBlock = DispatchFunction(value, 28)
                    composer.updateRememberedValue(factoryBlock)
                }
                val function = factoryBlock as Function1<*, *>
                // Without an owner there is no store to hold the ViewModel, so composition stops
                // here with IllegalStateException.
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                // The initializer runs the remembered function on the CreationExtras and casts its
                // result to CreditCardDetailsViewModel; extras come from the owner's defaults when
                // it offers them, else EMPTY, and the screen also receives screenDependencies from
                // the shared component holder.
                BelbeTiaV3Screen(ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(CreditCardDetailsViewModel::class.java), owner, null, viewModelFactory { addInitializer(CreditCardDetailsViewModel::class) { (function as (CreationExtras) -> Any?)(this) as CreditCardDetailsViewModel } }, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer) as CreditCardDetailsViewModel, CreditCardDetailsComponentHolder.INSTANCE.creditcarddetailsComponent.screenDependencies(), composer, 0)
            }
            // Same trimming as kind 1; only the numbers passed to OffsetPlaceLambda and l_2 differ
            // (8 and 19 here against 6 and 15).
            3 -> {
                val scope2 = p1 as MeasureScope
                val measurable2 = p2 as Measurable
                val constraints2 = p3 as MeasureConstraints
                val wrapContentHeight2 = measurable2.i0(constraints2.value)
                val y2 = wrapContentHeight2.p
                val step2 = scope2.D1(value)
                // Height rounded down to a whole number of steps
                val heightToEmit2 = y2 / step2 * step2
                if (y2 > heightToEmit2) {
                    val bottom2 = (y2 - heightToEmit2) / 2
                    val width3 = wrapContentHeight2.o
                    val top12 = androidx.compose.ui.layout.c_2.a
                    val top22 = androidx.compose.ui.layout.c_2.b_3
                    return scope2.o1(width3.coerceAtLeast(0), heightToEmit2.coerceAtLeast(0), mapOf(top12 to (wrapContentHeight2.s(top12) - bottom2), top22 to (wrapContentHeight2.s(top22) - bottom2)), OffsetPlaceLambda(wrapContentHeight2, bottom2, 8))
                }
                val width4 = wrapContentHeight2.o
                return scope2.o1(width4.coerceAtLeast(0), y2.coerceAtLeast(0), emptyMap(), androidx.compose.foundation.layout.l_2(wrapContentHeight2, 19))
            }
            4 -> {
                val composer2: Composer = p2 as Composer
                // Same remembered-factory pattern as kind 2, built from StoryLambda(value, 6) and
                // producing a MireLixViewModel for MireLixRoute.
                val changed = composer2.changed(value)
                var factoryBlock = composer2.rememberedValue()
                if (changed || factoryBlock === androidx.compose.runtime.Composer.Empty) {
                    factoryBlock = StoryLambda(value, 6)
                    composer2.updateRememberedValue(factoryBlock)
                }
                val function = factoryBlock as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer2) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                MireLixHost.MireLixRoute(ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(MireLixViewModel::class.java), owner, null, viewModelFactory { addInitializer(MireLixViewModel::class) { (function as (CreationExtras) -> Any?)(this) as MireLixViewModel } }, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer2) as MireLixViewModel, composer2, 0)
            }
            5 -> {
                val composer3: Composer = p2 as Composer
                val changed = p3 as Int
                if (composer3.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // value is the second colour argument of indicatorColors; the other colour
                    // slots receive 0L or null.
                    ViennaIndicators.ViennaIndicatorWithDefaults(null, false, null, false, IndicatorDefaults.indicatorColors(0L, value, null, null, 0L, composer3, 125), false, composer3, 384, 43)
                } else {
                    composer3.skipToGroupEnd()
                }
            }
            else -> {
                // Any kind other than 0 to 5 lands here, building a DialogDetailViewModel from
                // StoryLambda(value, 11).
                val composer5: Composer = p2 as Composer
                val changed = composer5.changed(value)
                var factoryBlock = composer5.rememberedValue()
                if (changed || factoryBlock === androidx.compose.runtime.Composer.Empty) {
                    factoryBlock = StoryLambda(value, 11)
                    composer5.updateRememberedValue(factoryBlock)
                }
                val function = factoryBlock as Function1<*, *>
                val owner = ViewModelStoreOwners.currentViewModelStoreOwner(composer5) ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                DialogDetailComposables.DialogDetailScreen(ComposeSupportHelpers.obtainViewModel(Reflection.getOrCreateKotlinClass(DialogDetailViewModel::class.java), owner, null, viewModelFactory { addInitializer(DialogDetailViewModel::class) { (function as (CreationExtras) -> Any?)(this) as DialogDetailViewModel } }, if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else EmptyCreationExtras.EMPTY, composer5) as DialogDetailViewModel, composer5, 0)
            }
        }
        // Reached only by the composable kinds; measure kinds have already returned.
        return Unit
    }
}
