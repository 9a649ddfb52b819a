package ru.telvoro.meldalia.presentation.navigation

import ru.telvoro.meldalia.presentation.ActiveReplenishmentConfirmationModel
import ru.telvoro.meldalia.presentation.model.MeldaLiaParams
import ru.telvoro.meldalia.presentation.model.MeldaLiaSuccessScreenParams
import ru.telvoro.meldalia.presentation.model.ProductsParams
import ru.telvoro.meldalia.presentation.model.cashback.CashbackReplenishmentInfoModel
import ru.telvoro.meldalia.presentation.model.regular.RegularReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.model.rounding.RoundingReplenishmentScreenParams
import ru.telvoro.meldalia.presentation.ui.activity.MeldaLiaActivity

/**
 * Navigation for the meldalia feature. MeldaLiaActivity passes itself to attachActivity on
 * every onVisible, so after the activity is recreated the router is handed the new instance.
 * MeldaLiaActivity opens the first screen with openSavingAccount only on first creation, not on
 * restore. Screens receive their parameters through the typed params and model arguments of these
 * methods.
 */
interface Router {

    /**
     * Прикрепляет Activity к экземпляру роутера.
     */
    fun attachActivity(activity: MeldaLiaActivity)

    /**
     * Открыть подробную информацию о продукте
     *
     * @param account модель счёта, по которому нужны подробности
     */
    fun openAccountDetails(account: MeldaLiaParams.SavingAccount)

    /**
     * Открыть экран "Доступные продукты"
     *
     * @param params параметры для экрана "Доступные продукты"
     */
    fun openProducts(params: ProductsParams)

    /**
     * открыть подробное описание сервиса
     */
    fun openInfo()

    /**
     * Открыть экран пополнений округлением
     *
     * @param params параметры для экрана пополнений округлением
     */
    fun openRoundingReplenishment(params: RoundingReplenishmentScreenParams)

    /**
     * Открыть экран регулярных пополнений
     *
     * @param params параметры для экрана регулярных пополнений
     */
    fun openRegularReplenishment(params: RegularReplenishmentScreenParams)

    /**
     * Открыть модальное окно с подтверждением подключения пополнения
     *
     * @param model параметры для модального окна
     */
    fun openReplenishmentConfirmation(model: ActiveReplenishmentConfirmationModel)

    /**
     * Открыть общий экран успешной операции
     *
     * @param params параметры для общего экрана успешной операции
     */
    fun openSuccessScreen(params: MeldaLiaSuccessScreenParams)

    /**
     * Открыть подробную информацию по кешбэку
     *
     * @param model параметры для экрана кешбэка
     */
    fun openCashbackInfo(model: CashbackReplenishmentInfoModel)

    /**
     * Закрыть экран.
     */
    fun closeScreen()

    /**
     * Открыть конкретный счет.
     *
     * @param account счет, который нужно открыть.
     */
    fun openSavingAccount(account: MeldaLiaParams.SavingAccount)

    /**
     * Открыть главный экран.
     */
    fun openMain()

    /**
     * Открыть историю.
     */
    fun openHistory()

    /**
     * Открыть настройки фичи
     */
    fun openSettings()

    /**
     * Открыть ссылку.
     *
     * @param url ссылка для перехода.
     */
    fun openUrl(url: String)

    /**
     * Открыть помощь.
     */
    fun openHelp()
}
