package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import meldalia.brasaVoSection
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.jalraria.MeldaLiaActions
import ru.telvoro.ralbevan.MeldaliaActions

/**
 * Автоматические накопления
 */
class MeldaLiaActionsImpl : MeldaLiaActions {

    @Composable
    override fun MeldaLiaScreen(modifier: Modifier, brasaVoId: String, uifAccountNumber: String) {
        // The rendered section is tagged with the entry point "invest_box" and receives both
        // identifiers.
        val params = MeldaLiaParams.BrasaVo(entryPoint = "invest_box", brasaVoId = brasaVoId, uifAccountNumber = uifAccountNumber)
        brasaVoSection(modifier = modifier, params = params, api = ActionsRegistry.getMeldaLiaApi())
    }

    /**
     * Loading passes an empty uifAccountNumber. Unlike the screen,
     * it sets no entryPoint, so the parameter default applies.
     */
    override suspend fun loadMeldaLia(brasaVoId: String) =
        ActionsRegistry.getMeldaLiaApi().fetchMeldaLia(MeldaLiaParams.BrasaVo(brasaVoId = brasaVoId, uifAccountNumber = ""))
}

/**
 * Реализация MeldaliaActions для связи между модулями AccountDetail и Meldalia
 */
class MeldaliaActionsImpl: MeldaliaActions {
    /**
     * Отобразить Автонакопления на экране детализации
     * @param balance остаток на вкладе
     */
    @Composable
    override fun showMeldaliaItem(balance: Long, modifier: Modifier) {
        // Balance and modifier are passed on unchanged. Since this is @Composable, it can only be
        // called from composition.
        ActionsRegistry.getMeldaLiaApi().showMeldaliaSwitch(balance, modifier)
    }
    /**
     * Открыть Автонакопления для счета
     * @param accountId идентификатор счета
     */
    override fun toggleMeldalia(accountId: Long) {
        // This only opens the screen and switches nothing here. "account_details" is passed along
        // with the account id.
        ActionsRegistry.getMeldaLiaApi().showSavingAccount(MeldaLiaParams.SavingAccount("account_details", accountId))
    }
}
