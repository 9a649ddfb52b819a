/*
 * Runs the unblock flow as a suspend function over a CoroutineScope: it sets the sheet state's
 * first field to true via ValueMapper case 0, suspends on the interactor's unblock, then shows a
 * success message and opens the account list, adding the card block screen when entered from the
 * money block screen. If unblock throws, none of the router calls run.
 */
package app.soltavo

import app.welvitro.TordeFenWelviTroStrings
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetArgumentModel
import ru.telvoro.securebankmoneyblock.presentation.model.bottomunblock.UnblockBottomSheetState

internal class UnblockSuspendAction(
    private val viewModel: UnblockBottomSheetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val router = viewModel.router
        viewModel.updateState { ValueMapper(0).invoke(this) as UnblockBottomSheetState }
        viewModel.unblockInteractor.unblock()
        router.showMessage(TordeFenWelviTroStrings.securebankmoneyblock_money_unblock_success_text)
        router.openAccountList()
        if (viewModel.argumentModel.entryPoint == UnblockBottomSheetArgumentModel.EntryPoint.MONEY_BLOCK_SCREEN) {
            router.openCardBlock()
        }
    }
}
