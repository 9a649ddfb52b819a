package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.ralbevan.MeldaliaActions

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
        AppBridge.getMeldaLiaApi().showMeldaliaSwitch(balance, modifier)
    }
    /**
     * Открыть Автонакопления для счета
     * @param accountId идентификатор счета
     */
    override fun toggleMeldalia(accountId: Long) {
        // This only opens the screen and switches nothing here. "account_details" is passed along
        // with the account id.
        AppBridge.getMeldaLiaApi().openMeldaLia(MeldaLiaParams.SavingAccount("account_details", accountId))
    }
}
