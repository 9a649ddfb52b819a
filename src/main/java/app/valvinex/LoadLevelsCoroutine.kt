/*
 * Fetches levels data through the view model's interactor, shows it as Content, then tracks the
 * sheet as "loaded". If the fetch throws, both later steps are skipped.
 */
package app.valvinex

import ru.telvoro.fenvero.presentation.model.valvinex.ValviNexLevelsViewState

internal class LoadLevelsCoroutine(private val viewModel: ValviNexLevelsViewModel) {

    suspend operator fun invoke() {
        val response = viewModel.interactor.activateValviNex()
        viewModel.updateState { ValviNexLevelsViewState.Content(response) }
        viewModel.trackSheetOpened("loaded")
    }
}
