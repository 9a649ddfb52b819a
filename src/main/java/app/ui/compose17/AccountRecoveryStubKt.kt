/*
 * Holds a composable that takes a transfers view model, tracks whether that instance changed, and
 * registers a restart lambda with the same view model and flags when its group ends.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.compose17

import androidx.compose.runtime.Composer
import belbevo.BraviTroPasswordComponentHolder
import feedback.ui4.ComposeScreenContent
import ru.telvoro.digitalrublepassword.presentation.viewmodel.AccountTransfersViewModel

fun AccountRecoveryStub(viewModel: AccountTransfersViewModel, composer: Composer, changed: Int) {
    val startedComposer = composer.startRestartGroup(1881546484)
    // changedInstance compares by identity, so only a different view model object sets 4 and the
    // same object gives 2.
    val dirty = (if (startedComposer.changedInstance(viewModel)) 4 else 2) or changed
    if (startedComposer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        BraviTroPasswordComponentHolder.INSTANCE.component().screenComponent().viewModelFactory()
        throw NullPointerException()
    }
    startedComposer.skipToGroupEnd()
    startedComposer.endRestartGroup()?.updateScope(ComposeScreenContent(viewModel, changed, 26))
}
