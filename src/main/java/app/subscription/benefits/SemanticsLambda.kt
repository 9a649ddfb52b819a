/*
 * Packs many small lambdas that capture one Int into a single Function1, where caseIndex picks the
 * body to run and value is the only captured data. The branches fall into a few groups: semantics
 * setters that write value as iconRes, copies of UI state objects with value placed in a field,
 * Int arithmetic, form validation by index, and animation specs. Each branch casts p1 to the type
 * it expects, so a wrong argument throws ClassCastException. Case 11 builds new SemanticsLambda
 * instances with index 12 or 13, which only return -value.
 */
package app.subscription.benefits

import ru.telvoro.brivilix3.infrastructure.semantics.iconRes
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.auth.state2.EnterShortCodeViewState
import app.cashback.state.DiscountsBannerState
import app.stories.state.StoriesState
import easing.Easings
import ru.telvoro.belnolor.presentation.model.melrizo.MelriZoState
import ru.telvoro.brimemex.presentation.model.AccountDetailsState
import ru.telvoro.brimemex.presentation.model.AccountDetailsTab
import ru.telvoro.brivilix3.infrastructure.semantics.applyLazyListItemPosition
import ru.telvoro.brivilix3.presentation.chat.ui.cell.part.invokeSetIconRes
import ru.telvoro.brivilix3.presentation.chat.ui.component.multiplyInts
import ru.telvoro.brivilix3.presentation.chat.ui.component.negateAndMultiplyInts
import ru.telvoro.brivilix3.presentation.operator.ui.ComposableLambdaDispatch
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModel
import ru.telvoro.lanroria.presentation.model.ownerinfo.OwnerInfoFormModelValidator
import ru.telvoro.pelbezo.presentation.model.PelbeZoBannerState
import ru.telvoro.privilege.presentation.model.PrivilegeMenuItemState
import transitions.TransitionTweens
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Several Int-capturing lambdas grouped into one class: [caseIndex] selects which
 * lambda body runs, [value] is the captured Int.
 */
internal class SemanticsLambda(private val value: Int, private val caseIndex: Int) : Function1<Any, Any> {
    /**
     * Any index outside 0..27, including negative ones, falls through to the else branch and must
     * then receive an e1.f0_2.
     */
    override fun invoke(p1: Any): Any = when (caseIndex) {
        0 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            // The receiver goes to i4.y_2.m with a fixed tag string before iconRes is written.
            // Case 1 differs from this case only in the string.
            i4.y_2.m(receiver, "benefit_card_icon_tag")
            receiver.iconRes = value
            Unit
        }
        1 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            i4.y_2.m(receiver, "benefit_item_tag")
            receiver.iconRes = value
            Unit
        }
        // These five indices share the plain iconRes write. They return Unit so that the result
        // still fits the Any return type.
        4, 5, 14, 15, 25 -> {
            (p1 as SemanticsPropertyReceiver).iconRes = value
            Unit
        }
        3 ->
            (p1 as AccountDetailsState).copy(tab = AccountDetailsTab(value))
        7 ->
            invokeSetIconRes(value, p1 as SemanticsPropertyReceiver)
        10 ->
            (p1 as DiscountsBannerState).copy(value)
        16 ->
            (p1 as StoriesState).copy(initialStoryIndex = value, isShown = false)
        17 ->
            (p1 as MelriZoState).copy(value, false, value > 28)
        18 ->
            (p1 as PelbeZoBannerState).copy(value)
        19 ->
            (p1 as PrivilegeMenuItemState).copy(position = value)
        20 ->
            fa.i_2.c(sa.e_2.D((p1 as wa.g_2).a, value))
        21 ->
            fa.i_2.c(sa.e_2.D((p1 as wa.g_2).a, value))
        24 ->
            with(p1 as EnterShortCodeViewState) { copy(code = codeValue + value, numericKeyboardVisible = false) }
        11 -> {
            val segment = p1 as AnimatedContentTransitionScope<*>
            val fade = TransitionTweens.fade
            // Slides in one direction or the other depending on the target state.
            if (segment.e() as Boolean) {
                d1.h0_2(
                    fadeIn(fade),
                    fadeOut(fade).plus(d1.e1_2.q(tween(300, 0, FastOutSlowInEasing), SemanticsLambda(value, 12))),
                )
            } else {
                d1.h0_2(
                    fadeIn(fade).plus(d1.e1_2.m(tween(300, 0, FastOutSlowInEasing), SemanticsLambda(value, 13))),
                    fadeOut(fade),
                )
            }
        }
        22 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            val curve = Easings.cubicBezier
            // Both fades last 300 ms, but the fade-out starts after value ms and the fade-in after
            // value + 600 ms. With value 100, the fade-out runs from 100 to 400 and the fade-in
            // runs from 700 to 1000.
            scope.b(
                d1.h0_2(
                    fadeIn(TweenSpec(300, value + 600, curve)),
                    fadeOut(TweenSpec(300, value, curve)),
                ),
                d1.l_2.c(1, ComposableLambdaDispatch(value, 22)),
            )
        }
        // The argument is ignored. For example, value 40 returns -40.
        12, 13 ->
            -value
        2 -> {
            val easing = e1.v_2.c
            // The fade-in is 75 ms long and delayed by value ms, while the fade-out is 75 ms long
            // and starts at once.
            d1.h0_2(
                fadeIn(TweenSpec(75, value, easing)),
                fadeOut(tween(75, 0, easing)),
            )
        }
        6 ->
            applyLazyListItemPosition(value, p1 as SemanticsPropertyReceiver)
        8 ->
            multiplyInts(value, p1 as Int)
        9 ->
            negateAndMultiplyInts(value, p1 as Int)
        23 ->
            // Offset packed as x in the high 32 bits, y = 0 in the low 32 bits.
            d5.i_2((value.toLong() shl 32) or (0L and 0xffffffffL))
        26 ->
            OwnerInfoFormModelValidator.validateByIndex(value, p1 as OwnerInfoFormModel)
        // This case uses checkByIndex, while case 26 uses validateByIndex. In both, value selects
        // the index.
        27 ->
            OwnerInfoFormModelValidator.checkByIndex(value, p1 as OwnerInfoFormModel)
        else -> {
            // Keyframes with decaying alternating values over 300 ms.
            val config = p1 as e1.f0_2
            // The config receives value in b and 300 in a. The keyframes below sit at 50 ms steps,
            // with amplitudes 20, -20, 12, -12, 6 and -3, each using the same easing.
            config.b = value
            config.a = 300
            val firstKeyframe = config.a(50, 20.0f)
            val easing = e1.v_2.a
            firstKeyframe.b = easing
            config.a(100, -20.0f).b = easing
            config.a(150, 12.0f).b = easing
            config.a(200, -12.0f).b = easing
            config.a(250, 6.0f).b = easing
            config.a(300, -3.0f).b = easing
            Unit
        }
    }
}
