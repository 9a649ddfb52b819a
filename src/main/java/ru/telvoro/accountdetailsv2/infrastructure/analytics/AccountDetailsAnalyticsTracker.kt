package ru.telvoro.accountdetailsv2.infrastructure.analytics

import accountdetails.FeatureType
import accountdetails.TabType
import ru.telvoro.businessmodel.account.Account

/**
 * Every event that takes an Account requires it. trackNavigation takes the FeatureType clicked and
 * the TabType entry point, as trackEntryPoint does.
 */
interface AccountDetailsAnalyticsTracker {

    /**
     * Отправка события открытия экрана сведений о счете.
     */
    fun trackOpen(account: Account)

    /**
     * Отправка события закрытия экрана сведений о счете.
     */
    fun trackClose(account: Account)

    /**
     * Отправка события перехода из {@param openedTab} на сведения о счете с точкой входа {@param entryPoint}.
     */
    fun trackNavigation(featureType: FeatureType, entryPoint: TabType)

    /**
     * Отправка события клика по кнопке "Карта".
     */
    fun trackCardClick(account: Account)

    /**
     * Отправка события клика по кнопке-действию {@param buttonName}.
     */
    fun trackButtonClick(entryPoint: String, account: Account)

    /**
     * Отправка события клика по кнопке "Реквизиты".
     */
    fun trackRequisitesClick(account: Account)

    /**
     * Отправка события клика по кнопке "Назад".
     */
    fun trackBackClick()

    /**
     * Отправка события клика по кнопке "Мили".
     */
    fun trackMilesClick(account: Account)

    /**
     * Отправка события клика по "Тарифы и лимиты".
     */
    fun trackTariffsClick(account: Account)

    /**
     * Отправить событие об открытии формы на экране ареста
     */
    fun trackArrestWarning(account: Account)

    /**
     * Отправить событие о добавлении новой карты
     */
    fun trackAddCard(account: Account)

    /**
     * Отправить событие о точке входа
     */
    fun trackEntryPoint(entrypoint: TabType)

    /**
     * Отправить событие об обновлении экрана
     */
    fun trackPullToRefresh(account: Account)

    /**
     * This is separate from trackPullToRefresh, matching the distinct OnRefresh and
     * OnPullToRefresh events.
     */
    fun trackRefresh(account: Account)

    /**
     * Отправить событие о клике на кнопку маин экшена
     */
    fun trackMainAction(account: Account)
}
