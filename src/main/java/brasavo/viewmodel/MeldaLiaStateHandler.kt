package brasavo.viewmodel

import ru.telvoro.jalraria.presentation.model.card.BrasaVoCardState

/**
 * Обработчик состояния автосбережений в карточке BrasaVo.
 *
 * Загружает состояние автосбережений и решает, на какой экран перейти:
 * если хотя бы одно включено или автофлоу недоступен — показывает список автосбережений,
 * иначе — сразу экран создания.
 */
internal class MeldaLiaStateHandler(
    private val viewModel: BrasaVoCardViewModel,
) {

    suspend fun handle() {
        val router = viewModel.router
        val repository = viewModel.repository
        // Throws ClassCastException unless the card is already showing content, so this runs only
        // after a successful load.
        val content = viewModel.stateData as BrasaVoCardState.BrasaVoCardContent
        val meldaLia = viewModel.meldaLia.loadMeldaLia(content.brasaVoId)
        // An empty map counts as nothing enabled.
        val hasAnyEnabled = meldaLia.values.any { it }

        viewModel.analytics.trackMeldaLiaShown(meldaLia, repository.isMeldaLiaAvailable())
        // The close flag is set before navigating.
        viewModel.updateCloseFlag(true)

        if (!hasAnyEnabled && repository.isMeldaLiaAvailable()) {
            router.openMeldaLiaCreation()
        } else {
            router.openMeldaLiaList()
        }
    }
}
