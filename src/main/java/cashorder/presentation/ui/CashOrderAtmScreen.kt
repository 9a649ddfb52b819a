/*
 * Builds the ATM cash order screen. CashOrderAtmScreen passes the view model's perform function to
 * Content, which places a top bar, a conditions body and a footer button inside ScreenLayout.
 * Header and Footer turn taps into CashOrderAtmEvent values sent through perform, while Body
 * resolves its own view model and mapper from Koin. CashOrderAtmContent draws a scaffold by
 * driving the Composer directly: it skips work when nothing changed and registers itself to be
 * rerun on recomposition.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package cashorder.presentation.ui

import app.cache.state.ComposerUtils
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.s
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cashorder.atm.CashOrderAtmViewModel
import cashorder2.StringIds
import layout.ScreenLayout
import org.koin.androidx.compose.get
import ru.telvoro.cashorder.presentation.model.CashOrderAtmEvent
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.j_2
import contentlambdas.ContentLambda
import scaffold.ScreenScaffolds

@Composable
internal fun CashOrderAtmScreen(viewModel: CashOrderAtmViewModel) {
    Content(perform = viewModel::perform)
}

@Composable
private fun Content(perform: (CashOrderAtmEvent) -> Unit) {
    ScreenLayout(
        b3_2.c.s().k(),
        {
            Header(
                perform = perform
            )
        },
        { Body() },
        {
            Footer(
                perform = perform
            )
        }
    )
}

@Composable
private fun Header(
    perform: (CashOrderAtmEvent) -> Unit
) {
    // The close button sends CloseScreenAtmAction, so closing goes through the view model and not
    // through local navigation.
    LTopBar(
        titleText = LocalResourceManager.current
            .getString(StringIds.cashorder_title),
        onCloseButtonClick = {
            perform(CloseScreenAtmAction)
        }
    )
}

@Composable
private fun Body() {
    // Both arguments come from Koin's get(), so this view model is resolved separately from the
    // one passed to CashOrderAtmScreen.
    Conditions(
        viewModel = get(),
        conditionsMapper = get()
    )
}

@Composable
private fun Footer(
    perform: (CashOrderAtmEvent) -> Unit
) {
    // A tap sends CreateCashOrderOnAtmClickedAction. The button has 16 dp padding on every side,
    // fills the width and has a fixed height.
    CashOrderFooterButton(
        viewEvent = CreateCashOrderOnAtmClickedAction,
        perform = perform,
        modifier = Modifier
            .padding(horizontal = Space16Dp)
            .padding(vertical = Space16Dp)
            .fillMaxWidth()
            .height(ButtonHeight)
    )
}

fun CashOrderAtmContent(callback: Function1<Any?, Any?>, composer: Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1115630828)
    // The dirty flags are 4 when the callback instance differs from the last composition and 2
    // when it is the same, ORed with the caller's changed bits.
    val dirty = (if (restartComposer.changedInstance(callback)) 4 else 2) or changed
    // With an unchanged callback and changed = 0, dirty is 2, so (dirty and 3) == 2 and the body
    // may be skipped.
    if (restartComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        ScreenScaffolds.ScreenScaffold(j2_2.k(j_2.b), j2_2.b(0.0f, 0.0f, 0.0f, 16f, 7), null, false, null, 0L, 0L, CashOrderSingletons.topBar, null, null,
            ComposerUtils.rememberUpdatedFunction(-1575187006, ContentLambda(callback, false, 27), restartComposer), restartComposer, 12582960, 6, 892)
    } else {
        // Skipping keeps the output from the previous composition for this group.
        restartComposer.skipToGroupEnd()
    }
    // endRestartGroup returns a scope only when the group needs to be restartable.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The stored lambda captures the same callback and changed bits, so a recomposition reruns
        // this function with its original inputs.
        scope.updateScope(ScreenLambda(callback, changed, 0) as (Composer, Int) -> Unit)
    }
}
