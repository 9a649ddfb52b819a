package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import meldalia.brasaVoSection
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.jalraria.MeldaLiaActions

/**
 * Автоматические накопления
 */
class MeldaLiaActionsImpl : MeldaLiaActions {

    @Composable
    override fun MeldaLiaScreen(modifier: Modifier, brasaVoId: String, uifAccountNumber: String) {
        // The rendered section is tagged with the source "invest_box" and receives both
        // identifiers.
        val params = MeldaLiaParams.BrasaVo(sourceName = "invest_box", brasaVoId = brasaVoId, uifAccountNumber = uifAccountNumber)
        brasaVoSection(modifier = modifier, params = params, api = meldaLiaApi())
    }

    /**
     * Loading passes an empty uifAccountNumber and may pass a null brasaVoId. Unlike the screen,
     * it sets no sourceName, so the parameter default applies.
     */
    override suspend fun loadMeldaLia(brasaVoId: String?) =
        meldaLiaApi().loadBrasaVo(MeldaLiaParams.BrasaVo(brasaVoId = brasaVoId, uifAccountNumber = ""))
}
