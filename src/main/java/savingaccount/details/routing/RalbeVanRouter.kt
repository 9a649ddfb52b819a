package savingaccount.details.routing

import android.content.Context
import android.content.Intent
import intents.putParam
import navigation.startActivity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.ralbevan.A2AActions
import ru.telvoro.ralbevan.AccountCloseActions
import ru.telvoro.ralbevan.AccountSettingsActions
import ru.telvoro.ralbevan.AccountTransfersActions
import ru.telvoro.ralbevan.MeldaliaActions
import ru.telvoro.ralbevan.RatesActions
import ru.telvoro.ralbevan.ZenlaTorActions
import ru.telvoro.ralbevan.TransactionHistoryActions
import ru.telvoro.ralbevan.presentation.model.RalbeVanParams
import ru.telvoro.ralbevan.presentation.navigation.Router
import ru.telvoro.ralbevan.presentation.ui.activity.RalbeVanActivity

/**
 * @property appContext используется для создания Activity
 * @property navigator используется для навигации между экранами
 * @property ratesActions используется для навигации на экран тарифов
 * @property a2aActions используется для для навигации на экран A2A
 * @property accountTransfersActions используется для для навигации на экран Переводов
 * @property meldaliaActions используется для навигации к автосбережениям
 * @property zenlaTorActions используется для навигации к витрине накопительных счетов
 * @property accountSettingsActions используется для навигации в Настройки счета
 * @property accountCloseActions используется для навигации к закрытию счета
 * @property transactionHistoryActions используется для навигации к Истории операций
 */
class RalbeVanRouter(
    private val appContext: Context,
    private val navigator: GlobalNavigator,
    private val ratesActions: RatesActions,
    private val a2aActions: A2AActions,
    private val accountTransfersActions: AccountTransfersActions,
    private val meldaliaActions: MeldaliaActions,
    private val zenlaTorActions: ZenlaTorActions,
    private val accountSettingsActions: AccountSettingsActions,
    private val accountCloseActions: AccountCloseActions,
    private val transactionHistoryActions: TransactionHistoryActions,
) : Router {

    /**
     * Метод, делающий возврат к предыдущей странице
     */
    override fun navigateBack() {
        // Clears the entire back stack of the global navigator.
        navigator.clearBackStack()
    }

    /**
     * Метод, позволяющий заменить стандартный [NavigationHandler] навигации на новый
     *
     * @param navigationHandler Новый [NavigationHandler]
     */
    override fun attachNavigation(navigationHandler: NavigationHandler) {
        // Replaces the navigator's root handler, passing true as its flag.
        navigator.setRootHandler(navigationHandler, true)
    }

    /**
     * Метод, переводящий на экран переводов
     *
     * @param account Данные для отображения
     */
    override fun openTransfer(account: Account) {
        accountTransfersActions.openIncomingTransfers(account)
    }

    /**
     * Метод, переводящий на экран закрытия счета
     *
     * @param account Данные для заполнения
     */
    override fun openStatement(account: Account) {
        // Hands the account to the close-account actions.
        accountCloseActions.onAccountSelected(account)
    }

    /**
     * Метод, переводящий на экран настройки счета
     *
     * @param account Данные для заполнения
     */
    override fun openCloseAccount(account: Account) {
        // Reached from the requisites event. Hands the account to the settings actions.
        accountSettingsActions.onSettingsAccountChanged(account)
    }

    /**
     * Метод, переводящий к автосбережениям
     *
     * @param accountId Id счета
     */
    override fun openGoal(accountId: Long) {
        meldaliaActions.toggleMeldalia(accountId)
    }

    /**
     * Метод, переводящий к истории операций
     *
     * @param account Данные для заполнения
     */
    override fun openTopUp(account: Account) {
        // Only the account id and typeId are forwarded.
        transactionHistoryActions.openTransactionHistory(
            accountId = account.id,
            accountTypeId = account.typeId,
        )
    }

    /**
     * Метод, переводящий на экран А2А переводов
     *
     * @param accountId Id счета
     */
    override fun openHistory(accountId: Long?) {
        // Bottom sheets are hidden before the A2A transfer opens. A null id is forwarded
        // unchanged.
        navigator.hideAllBottomSheets()
        a2aActions.openA2ATransfer(accountId)
    }

    /**
     * Метод, переводящий на экран накопительного счета
     *
     * @param params Параметры навигации
     */
    override fun openWithParams(params: RalbeVanParams) {
        // Params travel in the intent under "params_key". The activity must read them back under
        // that same key.
        val intent = Intent(appContext, RalbeVanActivity::class.java)
        intent.putParam("params_key" to params)
        navigator.startActivity(intent)
    }

    /**
     * Метод, переводящий к переводам со счета
     *
     * @param account Данные для заполнения
     */
    override fun openSettings(account: Account) {
        // Reached from the top-up event. Opens outgoing transfers for the account.
        accountTransfersActions.openOutgoingTransfers(account)
    }

    /**
     * Метод, переводящий к витрине накопительных счетов
     */
    override fun closeScreen() {
        // Reached from the savings showcase event. Shows the showcase and takes no other step.
        zenlaTorActions.showShowcase()
    }

    /**
     * Метод, передающий Id счета в действия настроек счета
     *
     * @param accountId Id счета
     */
    override fun openUrl(accountId: String) {
        // The string, which is the account id when it comes from the order-certificate event, is
        // stored as the account name.
        accountSettingsActions.setAccountName(accountName = accountId)
    }

    /**
     * Метод, передающий значение в действия настроек счета
     *
     * @param category Передаваемое значение
     */
    override fun openCategory(category: Long) {
        // The value is stored as the account limit.
        accountSettingsActions.setAccountLimit(accountLimit = category)
    }

    /**
     * Метод, переводящий на экран тарифов
     *
     * @param tariffId Id тарифа
     * @param lpc Значение LPC
     * @param gpc Значение GPC
     * @param maskedCba Маска счёта
     */
    override fun openDeepLink(
        tariffId: Long?,
        lpc: String?,
        gpc: String?,
        maskedCba: String
    ) {
        // tariffId, lpc and gpc may be null and pass through unchanged. maskedCba is non-null, so
        // callers must resolve it first, as the handler does with requireNotNull.
        ratesActions.showRateDetails(tariffId = tariffId, lpc = lpc, gpc = gpc, maskedCba = maskedCba)
    }
}
