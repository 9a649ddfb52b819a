/*
 * Implements one function object whose behaviour is picked by the integer kind given at
 * construction, so a single class serves many small lambdas. Each invoke call casts its untyped
 * argument to the type that kind expects (card, account, loan, return scope, text field value,
 * transition scope, quick-actions state or creation extras) and returns a value derived from it,
 * so a mismatched argument throws ClassCastException. Kind 23 builds content transitions that
 * create further instances with kinds 24 and 25, and any kind outside 0 to 28 falls to the
 * settings view model branch.
 */
package app.mapping6

import androidx.compose.animation.AnimatedContentTransitionScope

import app.bravitro.transfers.DaldeVanHolder
import app.ui.compose12.UiHelpers
import app.ui.compose14.ScreenFactoryLambda

import app.animation3.e1_2
import app.animation3.k1_2
import app.animation3.l1_2

import animation.r_2


import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.quickactions.presentation.model.QuickActionsState
import ru.telvoro.sso.presentation.model.PhoneActionButtonType
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.FastOutLinearInEasing

/**
 * Набор лямбд, выбираемых по [kind]
 */
internal class CardAccountMapper(val kind: Int) : (Any?) -> Any? {

    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> (value as Card).balance == null
            // A null balance counts as 0.0, so this is true both for a missing balance and a
            // non-positive one: null or -5.0 give true, 0.01 gives false.
            1 -> ((value as Card).balance ?: 0.0) <= 0.0
            2 -> (value as Card).currency.sort
            3 -> (value as Card).name.isEmpty()
            4 -> ((value as Account).balance ?: 0.0) <= 0.0
            5 -> (value as Card).name.lowercase()
            6 -> (value as Card).type.isEmpty()
            7 -> (value as Card).type.lowercase()
            // Yields at most the last four characters; a PAN shorter than four is returned whole.
            8 -> (value as Card).pan.takeLast(4)
            // Negates the balance, so 120.5 becomes -120.5, but a null balance stays null, unlike
            // kinds 1 and 4, which treat null as zero.
            9 -> (value as Card).balance?.times(-1)
            10 -> (value as Card).mainId != CardMainType.MAIN
            11 -> (value as Card).open == null
            12 -> (value as Card).open
            13 -> (value as Account).currency?.sort
            14 -> (value as Account).name.isEmpty()
            15 -> (value as Account).name.lowercase()
            16 -> (value as Account).type.isEmpty()
            17 -> (value as Account).type.lowercase()
            18 -> (value as Account).cba.takeLast(4)
            19 -> (value as Account).balance?.times(-1)
            20 -> (value as Loan).typeId == LoanType.MORT
            21 -> UiHelpers.applyReturn(value as ReturnScope, ScreenFactoryLambda(21))
            22 -> {
                // Only the type is checked by the cast; the value itself is discarded and Unit
                // returned.
                value as TextFieldValue
                Unit
            }
            23 -> {
                val scope = value as AnimatedContentTransitionScope<*>
                // PROCEED selects 200 ms transitions with LinearOutSlowInEasing; any other value
                // selects 100 ms transitions with FastOutLinearInEasing.
                if (scope.e() == PhoneActionButtonType.PROCEED) {
                    val easing: r_2 = LinearOutSlowInEasing
                    // Here the extra part built with kind 24 is chained onto the enter fade, and
                    // the exit is a plain fade-out.
                    val enter: k1_2 = fadeIn(tween(200, 0, easing))
                        .a(e1_2.o(tween(200, 0, easing), CardAccountMapper(24)))
                    val exit: l1_2 = fadeOut(tween(200, 0, easing))
                    ContentTransform(enter, exit)
                } else {
                    val easing: r_2 = FastOutLinearInEasing
                    // Here the enter is a plain fade-in, and the extra part built with kind 25 is
                    // chained onto the exit fade instead.
                    val enter: k1_2 = fadeIn(tween(100, 0, easing))
                    val exit: l1_2 = fadeOut(tween(100, 0, easing))
                        .a(e1_2.s(tween(100, 0, easing), CardAccountMapper(25)))
                    ContentTransform(enter, exit)
                }
            }
            // Integer division truncates toward zero: 301 gives 150 and -301 gives -150.
            24 -> (value as Int) / 2
            25 -> (value as Int) / 2
            26 -> {
                value as TextFieldValue
                Unit
            }
            27 -> {
                val state = value as QuickActionsState
                // Copies the state, keeping its first component and setting the second constructor
                // parameter to false.
                state.copy(state.component1(), false)
            }
            28 -> {
                value as CreationExtras
                // The extras are ignored; the view model comes from the shared component in
                // DaldeVanHolder, and this branch differs from the else branch only in asking for
                // the list view model rather than settings.
                DaldeVanHolder.INSTANCE.daldeVanComponent2.listViewModel()
            }
            else -> {
                value as CreationExtras
                DaldeVanHolder.INSTANCE.daldeVanComponent2.settingsViewModel()
            }
        }
    }
}
