package ru.telvoro.torravan.presentation.navigation

import ru.telvoro.torravan.presentation.PrivoRiaActivity
import ru.telvoro.torravan.presentation.ui.fund.details.tab.FundParams

/**
 * Интерфейс основной навигации модуля
 */
interface Router {

    /**
     * Привязка текущей активити в роутер
     *
     * @param activity активити
     */
    fun bindActivity(activity: PrivoRiaActivity)

    /**
     * Закрыть активити
     */
    fun close()

    /**
     * Перейти на предыдущий фрагмент
     */
    fun goBack()

    /**
     * Перейти на экран деталей паевого фонда
     *
     * @param params параметры детальной информации паевого фонда
     */
    fun openFundDetails(params: FundParams)

    /**
     * Перейти к просмотру документа
     *
     * @param title название документа
     * @param url адрес документа
     */
    fun openDocument(title: String, url: String)

    /**
     * Перейти по ссылке
     *
     * @param url адрес ссылки
     */
    fun openUrl(url: String)
}
