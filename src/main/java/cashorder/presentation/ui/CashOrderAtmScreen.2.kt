package cashorder.presentation.ui

import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m
import androidx.compose.ui.j_2

import cashorder.atm.CashOrderAtmViewModel

import ralvalix.ComposableLambdas
import contentlambdas.ContentLambda
import zenmetix.FunctionRefLambda
import scaffold.ScreenScaffolds

import kotlin.reflect.KFunction

/**
 * This is needed for the unchecked cast of the stored perform reference to Function1<Any?, Any?>.
 */
@Suppress("UNCHECKED_CAST")
fun CashOrderAtmScreen(viewModel: CashOrderAtmViewModel, composer: Composer, changed: Int) {
    val restartComposer = composer.x(-1969472881)
    // With changed = 0, dirty is 4 when J(viewModel) is true and 2 when it is false.
    val dirty = (if (restartComposer.J(viewModel)) 4 else 2) or changed
    if (restartComposer.A(dirty and 1, (dirty and 3) != 2)) {
        val viewModelChanged = restartComposer.J(viewModel)
        var remembered = restartComposer.H()
        // The perform reference is rebuilt only for a changed view model or an empty slot.
        // Otherwise the content keeps one callback instance.
        if (viewModelChanged || remembered === m.a) {
            // Reference to the view model's perform(CashOrderAtmEvent)
            val reference = FunctionRefLambda(1, viewModel, CashOrderAtmViewModel::class.java, "perform",
                "perform(Lru/telvoro/cashorder/presentation/model/CashOrderAtmEvent;)V", 0, 21)
            restartComposer.B(reference)
            remembered = reference
        }
        CashOrderAtmContent((remembered as KFunction<*>) as Function1<Any?, Any?>, restartComposer, 0)
    } else {
        restartComposer.m()
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        // This stores the caller's changed, not dirty.
        scope.d = ViewModelLambda(viewModel, changed, 1)
    }
}

fun CashOrderAtmContent(callback: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val restartComposer = composer.x(-1115630828)
    val dirty = (if (restartComposer.J(callback)) 4 else 2) or changed
    if (restartComposer.A(dirty and 1, (dirty and 3) != 2)) {
        // The top bar comes from CashOrderSingletons. The body is ContentLambda index 27 on the
        // same callback.
        ScreenScaffolds.ScreenScaffold(j2_2.k(j_2.b), j2_2.b(0.0f, 0.0f, 0.0f, 16f, 7), null, false, null, 0L, 0L, CashOrderSingletons.topBar, null, null,
            ComposableLambdas.rememberLambda(-1575187006, ContentLambda(callback, false, 27), restartComposer), restartComposer, 12582960, 6, 892)
    } else {
        restartComposer.m()
    }
    val scope = restartComposer.a0()
    if (scope != null) {
        // ScreenLambda case 0 calls this function again with the stored callback.
        scope.d = ScreenLambda(callback, changed, 0)
    }
}
