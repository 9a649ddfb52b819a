/*
 * Dispatches one shared (Any?) -> Any function on the constructor id, so each instance plays one
 * fixed role. Ids 0, 1, 25 and 26 ignore the argument and fetch view models, 2 registers two
 * routes on a NavGraphBuilder, and 3 to 24 return altered copies of screen state data classes. Id
 * 27 builds a ContentTransform chosen by the scope's e(), and any other id halves an Int. The
 * caller must pass the type its id casts to, or invoke throws ClassCastException; instances hold
 * no state besides id.
 */
package app.selling

import androidx.compose.animation.AnimatedContentTransitionScope
import app.navigation15.NavGraphBuilder
import app.navigation.compose.composableRoute
import app.navigation.screens.ParamNavType
import app.events5.RefillState2
import app.selling.di.SellingComponentHolder
import app.animation3.e1_2
import animation.e_2
import kotlin.reflect.typeOf
import ru.telvoro.authentication.presentation.model.PhoneActionButtonType
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.sybeza.presentation.model.occupation.SelfEmployedOccupationBottomState
import ru.telvoro.sybeza.presentation.model.singleinputscreen.SingleInputScreenState
import ru.telvoro.receipt.presentation.model.ReceiptViewState
import app.braritix.PelmeNiaComponentHolder

/**
 * Shared single-argument function; [id] selects which behaviour [invoke] runs.
 */
class ActionLambda(val id: Int) : Function1<Any?, Any> {
    /**
     * Needed for the casts of ActionLambda to (Int) -> Int in id 27; function types are erased at
     * run time, so the cast is unchecked and works because ids 28 and 29 return an Int.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any = when (id) {
        // The argument is ignored; the view model comes from whatever
        // SellingComponentHolder.component() returns at call time.
        0 -> SellingComponentHolder.component().sellingViewModel()
        1 -> SellingComponentHolder.component().statusViewModel()
        // Selling takes no arguments, so it has an empty type map. StatusRoute carries
        // BraviTroStatusScreenParams, so that type needs a ParamNavType entry, or the route
        // cannot be built from its arguments.
        2 -> {
            (arg as NavGraphBuilder).composableRoute(Selling::class, emptyMap(), emptyList(), AuthAction.sellingContent)
            // arg is already smart-cast to NavGraphBuilder by the cast on the previous line, so
            // both routes go on the same graph; Unit is returned because invoke must yield Any.
            arg.composableRoute(StatusRoute::class, mapOf(typeOf<BraviTroStatusScreenParams>() to ParamNavType(false, 28)), emptyList(), AuthAction.statusContent)
            Unit
        }
        // Ids 3 to 24 copy data classes with positional componentN arguments, so each position
        // follows constructor order. Here the first nine fields are kept and fields 10 and 11 both
        // become false, so true, true in those slots comes back false, false.
        3 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, false) }
        // Sets field 10 true and keeps field 11; id 39 below instead keeps field 10 and sets field
        // 11 true.
        4 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), true, it.component11()) }
        5 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, it.component11()) }
        6 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), it.component10(), true) }
        // Ids 7 to 10 and 13 to 16 repeat the pattern of ids 3 to 6 exactly.
        7 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, false) }
        8 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), true, it.component11()) }
        9 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, it.component11()) }
        10 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), it.component10(), true) }
        // Keeps the first two fields of SelfEmployedOccupationBottomState and clears the third; id
        // 12 sets it instead.
        11 -> (arg as SelfEmployedOccupationBottomState).let { it.copy(it.component1(), it.component2(), false) }
        12 -> (arg as SelfEmployedOccupationBottomState).let { it.copy(it.component1(), it.component2(), true) }
        13 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, false) }
        14 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), true, it.component11()) }
        15 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), false, it.component11()) }
        16 -> (arg as SingleInputScreenState).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), it.component6(), it.component7(), it.component8(), it.component9(), it.component10(), true) }
        // Clears the sixth field of RefillState2 and keeps the rest; ids 18, 20 and 21 do the
        // same, and id 22 sets it true.
        17 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), false) }
        18 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), false) }
        // Replaces the third argument with a copy of amount whose first two copy arguments are
        // null, sets the fifth field false and keeps the sixth.
        19 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.amount.copy(null, null), it.component4(), false, it.component6()) }
        20 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), false) }
        21 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), false) }
        22 -> (arg as RefillState2).let { it.copy(it.component1(), it.component2(), it.component3(), it.component4(), it.component5(), true) }
        // Sets the second field false; the switch state gets its second field true, and the share
        // button state gets its first false, second true and fourth true, keeping its third.
        23 -> (arg as ReceiptViewState).let { state -> state.copy(state.component1(), false, state.switchForPoliceState.let { it.copy(it.component1(), true, it.component3(), it.component4()) }, state.shareButtonState.let { it.copy(false, true, it.component3(), true) }) }
        // Keeps every top-level field except the switch state, whose first and third fields become
        // false.
        24 -> (arg as ReceiptViewState).let { state -> state.copy(state.component1(), state.component2(), state.switchForPoliceState.let { it.copy(false, it.component2(), false, it.component4()) }, state.component4()) }
        25 -> {
            // The argument is ignored; id 26 makes the same call, each passing null for all three
            // createViewModel arguments.
            PelmeNiaComponentHolder.INSTANCE.pelmeNiaComponent.createViewModel(null, null, null)
        }
        26 -> {
            PelmeNiaComponentHolder.INSTANCE.pelmeNiaComponent.createViewModel(null, null, null)
        }
        // The ActionLambda instances made below both land in the halving branch, so the function
        // handed to e1_2 maps 300 to 150.
        27 -> {
            // PROCEED uses 200 as the first e_2.l argument and LinearOutSlowInEasing. Any other value uses 100 and
            // FastOutLinearInEasing. The extra .a(...) piece goes on the first ContentTransform argument for PROCEED and on
            // the second otherwise.
            if ((arg as AnimatedContentTransitionScope<*>).e() == PhoneActionButtonType.PROCEED) {
                // tween takes duration, delay and easing, so both fades here run 200 ms with no
                // delay on the same easing curve.
                LinearOutSlowInEasing.let { ContentTransform(fadeIn(tween(200, 0, it)).plus(e1_2.o(tween(200, 0, it), ActionLambda(28) as (Int) -> Int)), fadeOut(tween(200, 0, it))) }
            } else FastOutLinearInEasing.let { ContentTransform(fadeIn(tween(100, 0, it)), fadeOut(tween(100, 0, it)).plus(e1_2.s(tween(100, 0, it), ActionLambda(29) as (Int) -> Int))) }
        }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3. Id 29 and any other
        // unlisted id reach the identical else branch.
        28 -> (arg as Int).div(2)
        else -> (arg as Int).div(2)
    }
}
