/*
 * Acts as one single-argument function whose behavior is picked by the type code given at
 * construction. Each call casts params to the type its branch expects, and a null or wrong-typed
 * argument throws at that cast. Where a branch returns a value, it builds it from that argument
 * alone. Results are Unit, a screen lookup that may be null, a data-class copy with one or two
 * fields changed, a negated Int, a ViewModel, or, for any code outside 0 to 28, a ContentTransform
 * whose exit part is built with another instance of this class.
 */
package ui.screen

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import app.biometrics.auth.ValnoViaComponentHolder
import app.zalnelix.TelsaTroHolder
import app.togglestate.ToggleState
import app.animation3.e1_2
import app.animation3.l_2
import app.sort.y_2
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.cardorder.presentation.model.CardOrderState
import ru.telvoro.brimemex.presentation.ui.howtodebtstructure.viewmodel.HowToTelsaTroState
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.plchangeloanaccount.presentation.model.ConfirmLoanAccountState
import ru.telvoro.quarara.presentation.model.SalaryReferenceState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.animation.ContentTransform
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * type selects the branch on every call and is never changed after construction, so each instance
 * always behaves the same way.
 */
class ActionHandler2(private val type: Int) : Function1<Any?, Any?> {

    override fun invoke(params: Any?): Any? {
        when (type) {
            0 -> {
                // Yields null when contentOrNull() gives null, so callers must handle a missing
                // screen.
                val state = params as CardOrderState
                return state.currentScreenLce.contentOrNull()?.screen
            }
            1 -> {
                // Codes 1 to 5, 9, 11 and 12 only check the argument's type and return Unit; the
                // cast is their whole effect.
                params as TextFieldValue
                return Unit
            }
            2 -> {
                params as Int
                return Unit
            }
            3 -> {
                params as Int
                return Unit
            }
            4 -> {
                params as Int
                return Unit
            }
            5 -> {
                params as Int
                return Unit
            }
            6 -> {
                // The argument must be a SemanticsPropertyReceiver; it is passed first with an
                // empty AnnotatedString to y_2.n, then with the fixed tag string to y_2.m.
                val receiver = params as SemanticsPropertyReceiver
                y_2.n(receiver, AnnotatedString(""))
                y_2.m(receiver, "balance_visible_text_tag")
                return Unit
            }
            7 -> {
                // Clears only the error and keeps what was typed, unlike code 8, which also
                // empties inputText.
                return (params as SalaryReferenceState).copy(inputError = null)
            }
            8 -> {
                return (params as SalaryReferenceState).copy(inputText = "", inputError = null)
            }
            9 -> {
                params as String
                return Unit
            }
            10 -> {
                params as HowToTelsaTroState
                // The incoming state is ignored, and the result is always
                // TelsaTroHolder.initialState.
                return TelsaTroHolder.initialState
            }
            11 -> {
                params as OfferModel
                return Unit
            }
            12 -> {
                params as OfferModel
                return Unit
            }
            13 -> {
                // The extras are cast but not read; the result comes only from
                // ValnoViaComponentHolder.instance.
                params as CreationExtras
                return ValnoViaComponentHolder.instance.valnoViaComponent2.createViewModel()
            }
            14 -> {
                // Codes 14 to 17 accept only the Content case of PridaVexState: 14 and 15 turn
                // loading on, 16 and 17 turn it off, and every other field is copied unchanged.
                return (params as PridaVexState.Content).copy(isLoading = true)
            }
            15 -> {
                return (params as PridaVexState.Content).copy(isLoading = true)
            }
            16 -> {
                return (params as PridaVexState.Content).copy(isLoading = false)
            }
            17 -> {
                return (params as PridaVexState.Content).copy(isLoading = false)
            }
            18 -> {
                // Codes 18 to 22 do the same for ConfirmLoanAccountState.Content: 18 and 19 set
                // isLoading, and 20 to 22 clear it.
                return (params as ConfirmLoanAccountState.Content).copy(isLoading = true)
            }
            19 -> {
                return (params as ConfirmLoanAccountState.Content).copy(isLoading = true)
            }
            20 -> {
                return (params as ConfirmLoanAccountState.Content).copy(isLoading = false)
            }
            21 -> {
                return (params as ConfirmLoanAccountState.Content).copy(isLoading = false)
            }
            22 -> {
                return (params as ConfirmLoanAccountState.Content).copy(isLoading = false)
            }
            23 -> {
                // Codes 23 and 25 disable the toggle and 24 enables it; isEnabled is set outright,
                // not flipped, so repeated calls give the same result.
                return (params as ToggleState).copy(isEnabled = false)
            }
            24 -> {
                return (params as ToggleState).copy(isEnabled = true)
            }
            25 -> {
                return (params as ToggleState).copy(isEnabled = false)
            }
            26 -> {
                // Codes 26 and 27 negate the Int, so 100 becomes -100.
                return -(params as Int)
            }
            27 -> {
                return -(params as Int)
            }
            // Negation is applied before the division, and Int division truncates toward zero: 100
            // gives -25, and 10 gives -2.
            28 -> {
                // Exit offset: a quarter of the size, upwards
                return -(params as Int) / 4
            }
            else -> {
                params as AnimatedContentTransitionScope<*>
                // tween takes the duration and then the delay in milliseconds. The new content
                // fades in over 600 ms after a 200 ms wait, and the old content starts fading out
                // after 100 ms, so the two fades overlap from 200 ms to 700 ms.
                val enter = fadeIn(tween(600, 200))
                // The fade-out is joined through .a with the value that e1_2.q builds from the
                // same 600 ms tween and ActionHandler2(28), which maps an Int to minus a quarter
                // of it.
                val exit = fadeOut(tween(600, 100))
                    .a(e1_2.q(tween(600, 100), ActionHandler2(28)))
                val transitionFlag = l_2.b_3
                return ContentTransform(enter, exit)
            }
        }
    }
}
