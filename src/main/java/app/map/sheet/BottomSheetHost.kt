/*
 * Composes the map screen's bottom sheet. It builds and remembers the sheet state, a panel state,
 * a request gate and a coroutine scope, bundles them into MapScreenStates, and hands them to
 * MapBottomSheets with the wrapped sheet and screen content. The fragment argument supplies the
 * confirm-change callback. It also receives a marker click handler built from the scope, the
 * fragment and those states. Each remembered object reads its slot and is rebuilt only when the
 * slot is empty or one of its inputs reported a change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.map.sheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.j_2
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.compose7.PanelState
import app.compose7.PanelStates
import app.compose7.RequestGate
import app.lambdas.DispatchingFunction
import app.recompose.BottomSheetScreenRestart
import app.screens2.ScreenLambda
import app.shapes.PaddingFactory
import app.ui.compose2.ScreenContentLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import ru.telvoro.carddelivery.gms.presentation.ui.PointSelectionFragment
import alledex.ui.EventMapper

fun BottomSheetScreen(
    bottomSheetContent: ComposableLambda,
    screenContent: ComposableLambda,
    contentIndex: Int,
    modifier: Modifier,
    mapTemplateEvents: PointSelectionFragment,
    composer: Composer,
    changed: Int
) {
    val startedComposer = composer.startRestartGroup(-1497934235)
    var changedFlags: Int
    // Each parameter owns a three-bit slot in the changed mask; when the caller left a slot at
    // zero, the composer is asked and writes 4 for changed or 2 for the same.
    changedFlags = if ((changed and 6) == 0) {
        (if (startedComposer.changedInstance(bottomSheetContent)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changedFlags = changedFlags or if (startedComposer.changedInstance(screenContent)) 32 else 16
    }
    // The trailing or 0xc00 fills the modifier's slot, so the modifier always reads as unchanged.
    var dirtyFlags = (if ((changed and 0x180) == 0) {
        changedFlags or if (startedComposer.changed(contentIndex)) 256 else 128
    } else {
        changedFlags
    }) or 0xc00
    if ((changed and 0x6000) == 0) {
        // For the fragment, bit 0x8000 chooses an identity check over an equals check.
        dirtyFlags = dirtyFlags or if (if ((changed and 0x8000) == 0) {
            startedComposer.changed(mapTemplateEvents)
        } else {
            startedComposer.changedInstance(mapTemplateEvents)
        }
        ) 16384 else 8192
    }
    val usedModifier: Modifier
    // The mask 0x2493 picks the "same" bit of all five slots plus bit 0; the body is skipped only
    // when the result equals 9362 (2+16+128+1024+8192), meaning every argument reported unchanged.
    if (startedComposer.shouldExecute((dirtyFlags and 0x2493) != 9362, dirtyFlags and 1)) {
        val initialValue = SheetValue.Collapsed
        val fragmentFlags = 0xe000 and dirtyFlags
        val fragmentChanged = if (fragmentFlags == 0x4000 || ((dirtyFlags and 0x8000) != 0 && startedComposer.changedInstance(mapTemplateEvents))) {
            1
        } else {
            0
        }
        val empty = Composer.Empty
        var confirmChange = startedComposer.rememberedValue()
        // The confirm callback is rebuilt whenever the fragment changed, so it tracks the current
        // fragment.
        if (fragmentChanged != 0 || confirmChange == empty) {
            confirmChange = AccountsLoadLambda(mapTemplateEvents, 0)
            startedComposer.updateRememberedValue(confirmChange)
        }
        var sheetState: AnimatedSpec = BottomSheetDatePicker(initialValue, confirmChange as Function1<SheetValue, Boolean>, startedComposer, 2)
        var derivedState = startedComposer.rememberedValue()
        // With no inputs checked, this derived state is created once and keeps the sheetState from
        // the first composition.
        if (derivedState == empty) {
            derivedState = k_2.g(AccountTransfersProvider(sheetState, 0))
            startedComposer.updateRememberedValue(derivedState)
        }
        val state = derivedState as State<*>
        val panelState = PanelStates.rememberPanelState(PanelState.Closed, startedComposer)
        if ((5 and 2) != 0) {
            sheetState = BottomSheetDatePicker(SheetValue.HalfExpanded, null, startedComposer, 6)
        }
        var gate = startedComposer.rememberedValue()
        if (gate == empty) {
            gate = RequestGate()
            startedComposer.updateRememberedValue(gate)
        }
        val requestGate = gate as RequestGate
        // MapScreenStates is replaced when any of its three parts changes, which in turn rebuilds
        // the event handler and the effect below.
        val statesChanged: Boolean = startedComposer.changed(panelState) or startedComposer.changed(sheetState) or startedComposer.changed(requestGate)
        var statesValue = startedComposer.rememberedValue()
        if (statesChanged || statesValue == empty) {
            statesValue = MapScreenStates(panelState, sheetState, requestGate)
            startedComposer.updateRememberedValue(statesValue)
        }
        val mapScreenStates = statesValue as MapScreenStates
        var scopeValue = startedComposer.rememberedValue()
        // The scope is made once and reused across recompositions.
        if (scopeValue == empty) {
            scopeValue = n0_2.h(EmptyCoroutineContext, startedComposer)
            startedComposer.updateRememberedValue(scopeValue)
        }
        val scope = scopeValue as CoroutineScope
        val handlerChanged: Boolean = startedComposer.changedInstance(scope) or
            (fragmentFlags == 16384 || ((dirtyFlags and 0x8000) != 0 && startedComposer.changedInstance(mapTemplateEvents))) or
            startedComposer.changed(mapScreenStates)
        var eventHandler = startedComposer.rememberedValue()
        if (handlerChanged || eventHandler == empty) {
            eventHandler = DispatchingFunction(scope, mapTemplateEvents, mapScreenStates, 12)
            startedComposer.updateRememberedValue(eventHandler)
        }
        // Runs on every executed composition, so the fragment's click handler is reassigned each
        // time to wrap the current remembered handler.
        mapTemplateEvents.onMarkerClick = EventMapper(12, eventHandler as Function1<Any?, Unit>)
        val unit = Unit
        val effectChanged: Boolean = startedComposer.changed(mapScreenStates)
        var effect = startedComposer.rememberedValue()
        // The effect object is rebuilt only when the states change; it is handed over with Unit as
        // its key.
        if (effectChanged || effect == empty) {
            effect = ActionsConfig(mapScreenStates, null, 2)
            startedComposer.updateRememberedValue(effect)
        }
        n0_2.d(startedComposer, unit, effect as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        val cornerSize = 24f
        val shape = PaddingFactory.create(cornerSize, cornerSize, 0f, 0f, 12)
        val sheetLambda: ComposableLambda = ComposerUtils.composableLambda(733888794, ScreenContentLambda(bottomSheetContent, 13), startedComposer)
        val contentLambda: ComposableLambda = ComposerUtils.composableLambda(304624693, ApplicationFlowInteractor(screenContent, state, 0), startedComposer)
        val defaultModifier = j_2.b
        // Shifting by 6 and masking with 0x70 moves this function's modifier slot (bits 0xc00)
        // into MapBottomSheets' second slot, where defaultModifier goes; the or 6 then fills the
        // first slot.
        val sheetFlags: Int = dirtyFlags shr 6 and 0x70
        MapBottomSheets(sheetLambda, defaultModifier, mapScreenStates, null, 0, false, shape, 0f, 0L, 0L, contentIndex, false, null, 0f, 0L, 0L, 0L, 0L, 0L, contentLambda, startedComposer, sheetFlags or 6)
        // When the body runs, the restart lambda receives the default modifier rather than the
        // caller's; a skipped pass keeps the caller's modifier.
        usedModifier = defaultModifier
    } else {
        startedComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    val recomposeScope = startedComposer.endRestartGroup()
    if (recomposeScope != null) {
        recomposeScope.updateScope(BottomSheetScreenRestart(bottomSheetContent, screenContent, contentIndex, usedModifier, mapTemplateEvents, changed) as (Composer, Int) -> Unit)
    }
}

val sheetContentDefault: ComposableLambda = ComposableLambda(ScreenLambda(20), false, -41143052)

val sheetContentAlt: ComposableLambda = ComposableLambda(ScreenLambda(21), false, 284714519)

/**
 * Returns the key of the first entry whose value equals the given one (null-safe on both sides),
 * or null if none match; with duplicate values the map's iteration order decides.
 */
fun findKeyByValue(value: Any?, map: Map<Float, *>): Float? {
    return map.entries.find { java.util.Objects.equals(it.value, value) }?.key
}
