/*
 * Builds a balance header. renderBalanceHeader opens one layout node and calls renderBarRow with
 * two callbacks derived from onEvent, then adds the period chip row and the additional-info text
 * only when the chart model asks for them. renderBarRow keeps a saveable visibility flag, the
 * selected bar, a float offset and a lazy-row state in remembered slots. It derives the bar list
 * and the title from them and hands the same state objects to ChartRowContent and to three
 * effects. renderPeriodBar draws a period label whose content is a FeedbackWidgetLambda. Each
 * function builds a dirty mask from parameter comparisons, skips its body when nothing changed,
 * and registers a restart lambda with its original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("UNCHECKED_CAST")

package app.chart2

import app.bundle.BundleFactory
import android.content.Context
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.g1_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import app.barcontent.FeedbackWidgetLambda
import app.brokerage.CompositionLocals
import app.brokerage.CompositionLocals2
import app.brokerage.TestTagModifier
import app.callbacks.EventCallbackLambda
import app.chartcontent.ChartRowContent
import app.cache.state.ComposerUtils
import app.data.ModifierDefaults
import app.effects.StateEffectLambda
import app.eventhandlers.BarEventLambda
import app.initializers.DefaultValueFactory
import app.lazylist.LazyRowState
import app.lazylist.LazyStateFactory
import app.listeffects.ListStateEffect
import app.restarts.PeriodBarRestartLambda
import app.ui.compose.ProgressAnimationJob
import app.screens.ScreenRestartLambda
import app.state.saveable.SaveableStates
import app.titles.ValueTitleLambda
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.zenlator.presentation.model.BalanceHeaderModel
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel
import ru.telvoro.zenlator.presentation.model.ChartModel

/**
 * Ряд столбцов графика с заголовком, зависящим от валюты и максимального значения.
 */
fun renderBarRow(
    partsList: List<*>,
    maxValue: String,
    currencyCode: String?,
    barStyle: ChartBarStyleModel,
    onBarClick: Function1<Any?, Any?>,
    onListAction: Function0<Any?>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1529978786)
    // Each parameter gets the higher bit of its slot when it changed and the lower bit otherwise.
    // For example, partsList adds 4 or 2, maxValue 32 or 16, and onListAction 131072 or 65536.
    val dirty = changed or (if (composerImpl.changed(partsList)) 4 else 2) or (if (composerImpl.changed(maxValue)) 32 else 16) or
            (if (composerImpl.changed(currencyCode)) 256 else 128) or (if (composerImpl.changed(barStyle)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onBarClick)) 16384 else 8192) or (if (composerImpl.changedInstance(onListAction)) 131072 else 65536)
    val isSame = true
    // 74898 is 0x12492, the sum of the six unchanged bits (2+16+128+1024+8192+65536). The first
    // argument to shouldExecute is false only when every slot shows unchanged and bit 0 is clear.
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val keys = arrayOfNulls<Any>(0)
        var initial = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (initial === empty) {
            // The initial-value factory is itself remembered, so rememberSaveable gets the same
            // instance on every recomposition.
            initial = DefaultValueFactory(18)
            composerImpl.updateRememberedValue(initial)
        }
        val visibilityState = SaveableStates.rememberSaveable(keys, initial as Function0<*>, composerImpl, 48) as MutableState<Any?>
        var selectedBar = composerImpl.rememberedValue()
        if (selectedBar === empty) {
            selectedBar = androidx.compose.runtime.k_2.o(null)
            composerImpl.updateRememberedValue(selectedBar)
        }
        val selectedBarState = selectedBar as MutableState<Any?>
        var offset = composerImpl.rememberedValue()
        if (offset === empty) {
            offset = androidx.compose.runtime.k_2.k(0f)
            composerImpl.updateRememberedValue(offset)
        }
        val offsetState = offset as MutableFloatState
        val listState: LazyRowState = LazyStateFactory.remember(0, 0, composerImpl, 3)
        val context = composerImpl.consume(CompositionLocals.localContext) as Context
        val density = composerImpl.consume(CompositionLocals2.localDensity) as Density
        val barWidth = density.B1(barStyle.width)
        val startOffset = density.B1(barStyle.startMinOffset)
        // A value of 4 in the lowest slot means partsList changed. Only that, or a first
        // composition, rebuilds the bar calculation; a new barStyle or density alone keeps the old
        // one.
        val listChanged = if ((dirty and 0xe) == 4) 1 else 0
        var bars = composerImpl.rememberedValue()
        if (listChanged != 0 || bars === empty) {
            androidx.compose.runtime.k_2.v()
            // BarListCalculation captures the parts, listState, style, barWidth and startOffset,
            // and its result is read through barsState below.
            bars = androidx.compose.runtime.k_2.f(g1_2.e, BarListCalculation(partsList, listState, barStyle, barWidth, startOffset))
            composerImpl.updateRememberedValue(bars)
        }
        val barsState = bars as State<*>
        val companion = Currency.Name.Companion
        var symbol = ""
        // A null currency code is looked up with an empty code instead, and when no symbol is
        // found, symbol keeps its initial value.
        val currencySymbolById = companion.getCurrencySymbolById(if (currencyCode == null) "" else currencyCode)
        if (currencySymbolById != null) {
            symbol = currencySymbolById
        }
        // The title is rebuilt only when the current bar list or the symbol changes; maxValue is
        // captured at rebuild time.
        val titleChanged = composerImpl.changed(barsState.value as List<*>) or composerImpl.changed(symbol)
        var title = composerImpl.rememberedValue()
        if (titleChanged || title === empty) {
            title = androidx.compose.runtime.k_2.g(ValueTitleLambda(symbol, maxValue, barsState, 26))
            composerImpl.updateRememberedValue(title)
        }
        // The frame gets the current title string and a remembered ChartRowContent. That content
        // holds the same listState, barsState, visibilityState, selectedBarState and offsetState
        // objects used by the effects below.
        ChartFrame.Frame(
            (title as State<*>).value as String,
            0L,
            ComposerUtils.rememberLambda(
                -826412473,
                ChartRowContent(listState, barsState, barStyle, visibilityState, onBarClick, context, selectedBarState, offsetState),
                composerImpl
            ),
            composerImpl,
            384
        )
        val visible = visibilityState.value as Boolean
        val visibilityChanged = composerImpl.changed(visibilityState)
        var visibilityEffect = composerImpl.rememberedValue()
        if (visibilityChanged || visibilityEffect === empty) {
            // The visibility effect is recreated only when the visibilityState object changes, and
            // it is passed to n0_2.d with the current visibility value.
            visibilityEffect = StateEffectLambda(visibilityState, null, 2)
            composerImpl.updateRememberedValue(visibilityEffect)
        }
        n0_2.d(composerImpl, visible, visibilityEffect as Function2<Any?, Any?, Any?>)
        val offsetValue = offsetState.b()
        val listStateChanged = composerImpl.changed(listState)
        var offsetEffect = composerImpl.rememberedValue()
        if (listStateChanged || offsetEffect === empty) {
            // ProgressAnimationJob is recreated when listState changes and is paired with the
            // value read from offsetState.
            offsetEffect = ProgressAnimationJob(listState, offsetState, null, 1)
            composerImpl.updateRememberedValue(offsetEffect)
        }
        n0_2.d(composerImpl, offsetValue, offsetEffect as Function2<Any?, Any?, Any?>)
        val unit = Unit
        // isSame is always true, so this is true when listState changed or when onListAction's
        // slot holds its changed bit, 131072.
        val actionChanged = composerImpl.changed(listState) or (if ((dirty and 0x70000) != 131072) false else isSame)
        var actionEffect = composerImpl.rememberedValue()
        if (actionChanged || actionEffect === empty) {
            actionEffect = ListStateEffect(listState, onListAction, null, 22)
            composerImpl.updateRememberedValue(actionEffect)
        }
        n0_2.d(composerImpl, unit, actionEffect as Function2<Any?, Any?, Any?>)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed flags, not dirty.
        scope.updateScope(ScreenRestartLambda(partsList, maxValue, currencyCode, barStyle, onBarClick, onListAction, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Заголовок баланса: график, чипы периодов и дополнительная информация.
 */
fun renderBalanceHeader(header: BalanceHeaderModel, onEvent: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-940161473)
    // header adds 4 or 2 and onEvent adds 32 or 16. Against mask 0x13, the value 18 (2+16) means
    // both are unchanged and bit 0 is clear.
    val dirty = (if (composerImpl.changed(header)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val chart = header.chart
        val modifier = TestTagModifier.withTag(
            j2_2.q(b3_2.g(androidx.compose.ui.j_2.b, 236f, 0f, 2), 0f, 20f, 0f, 0f, 13),
            "chart_bar_widget_tag"
        )
        val measurePolicy = androidx.compose.foundation.layout.z_2.a(
            androidx.compose.foundation.layout.i_2.d,
            androidx.compose.ui.b.m,
            composerImpl,
            6
        )
        val hashCode = composerImpl.compositeKeyHashCode.hashCode()
        val localMap: androidx.compose.runtime.CompositionLocalMap = composerImpl.currentCompositionLocalMap
        val materialized = BundleFactory.materializeModifier(composerImpl, modifier)
        val factory = ModifierDefaults.defaultLayoutScope
        // A node is created on first insertion and reused otherwise. The five k_2 calls that
        // follow pass the measure policy, local map, key hash and materialized modifier with their
        // ModifierDefaults entries, and they must stay between this call and endNode.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ModifierDefaults.defaultMeasureScope)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope)
        androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope)
        androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope)
        androidx.compose.runtime.k_2.t(composerImpl, materialized, ModifierDefaults.defaultLookaheadScope)
        val partsList = chart.periods
        val periodsMaxValue = chart.periodsMaxValue
        val currencyCode = chart.currencyCode
        val barStyle = chart.barStyle
        val eventBits = dirty and 0x70
        // eventBits equal to 32 means onEvent changed. Only then are both remembered callbacks
        // rebuilt, so a new header alone keeps the existing ones.
        val eventChanged = if (eventBits == 32) 1 else 0
        var barClick = composerImpl.rememberedValue()
        val empty: Any = androidx.compose.runtime.Composer.Empty
        if (eventChanged != 0 || barClick === empty) {
            // Both callbacks wrap the same onEvent: one is the one-argument bar-click handler, the
            // other the parameterless list action.
            barClick = BarEventLambda(17, onEvent)
            composerImpl.updateRememberedValue(barClick)
        }
        val onBarClick = barClick as Function1<Any?, Any?>
        val eventChangedAgain = if (eventBits == 32) 1 else 0
        var listAction = composerImpl.rememberedValue()
        if (eventChangedAgain != 0 || listAction === empty) {
            listAction = EventCallbackLambda(29, onEvent)
            composerImpl.updateRememberedValue(listAction)
        }
        // renderBarRow gets changed 0, so its own comparisons alone decide what it recomposes.
        renderBarRow(partsList, periodsMaxValue, currencyCode, barStyle, onBarClick, listAction as Function0<Any?>, composerImpl, 0)
        if (chart.isPeriodPerformanceAvailable) {
            composerImpl.startReplaceGroup(-2070260171)
            // Shifting dirty left by 3 and masking with 0x380 moves onEvent's slot into the third
            // parameter slot, so a changed onEvent (32) becomes 256.
            ChartControls.PeriodChipRow(header.selectedPeriod, chart.chips, onEvent, composerImpl, (dirty shl 3) and 0x380)
            composerImpl.endReplaceGroup()
        } else {
            // The empty group with its own key keeps the group structure consistent when
            // isPeriodPerformanceAvailable flips between compositions.
            composerImpl.startReplaceGroup(-2070083347)
            composerImpl.endReplaceGroup()
        }
        if (chart.additionalInfo != null) {
            composerImpl.startReplaceGroup(-2070032042)
            ChartComposables.AdditionalInfoText(chart.additionalInfo, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            // The same pairing of keyed groups is used for the optional additional-info text.
            composerImpl.startReplaceGroup(-2069917683)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChartRestartLambda(header, onEvent, changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * Подпись периода с разделителями и содержимым столбцов этого периода.
 */
fun renderPeriodBar(
    modifier: Modifier,
    chartStyle: ChartBarStyleModel,
    period: ChartModel.PeriodModel,
    isSelected: Boolean,
    selectedBar: ChartModel.BarModel?,
    onBarClick: Function2<Any?, Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(1195251680)
    // The slot scheme matches renderBarRow's: modifier 4/2, chartStyle 32/16, period 256/128,
    // isSelected 2048/1024, selectedBar 16384/8192 and onBarClick 131072/65536, so 74898 again
    // means all six are unchanged.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(chartStyle)) 32 else 16) or
            (if (composerImpl.changed(period)) 256 else 128) or (if (composerImpl.changed(isSelected)) 2048 else 1024) or
            (if (composerImpl.changed(selectedBar)) 16384 else 8192) or (if (composerImpl.changedInstance(onBarClick)) 131072 else 65536)
    if (composerImpl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        // Only the modifier's slot (dirty and 0xe) is forwarded, combined with 0x30000. The name
        // and delimiter flags come straight from the period. The content is a remembered
        // FeedbackWidgetLambda that captures the period, selectedBar, chartStyle, isSelected and
        // onBarClick.
        ChartComposables.PeriodLabel(
            modifier,
            period.name,
            period.hasStartDelimiter,
            period.hasEndDelimiter,
            0L,
            ComposerUtils.rememberLambda(
                1284719531,
                FeedbackWidgetLambda(period, selectedBar, chartStyle, isSelected, onBarClick),
                composerImpl
            ),
            composerImpl,
            (dirty and 0xe) or 0x30000
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PeriodBarRestartLambda(modifier, chartStyle, period, isSelected, selectedBar, onBarClick, changed) as (Composer, Int) -> Unit)
    }
}
