package ru.telvoro.daldevan.presentation.navigation

import androidx.annotation.StringRes
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.daldevan.domain.entity.SetOrderEntity

/**
 * Роутер для работы с навигацией.
 */
public interface Router {

    /**
     * Возврат на предыдущий экран.
     */
    public fun goBack()

    /**
     * Установка NavigationHandler.
     */
    public fun setNavigationHandler(navigationHandler: NavigationHandler?)

    /**
     * Открытие экрана списка переводов.
     */
    public fun openTransferList()

    /**
     * Открытие экрана успешного автоперевода.
     */
    public fun openSuccessScreen()

    /**
     * Вызов MessageScreen.
     *
     * @param id  id сообщения
     * @param feature фича модуля
     */
    public fun showMessage(
        @StringRes id: Int,
        feature: Int,
    )

    /**
     * Вызов PaymentDetailScreen.
     *
     * @param payload id перевода
     */
    public fun openPaymentDetails(payload: String)

    /**
     * Вызов DetailContactScreen.
     *
     * @param payload id контакта
     */
    public fun openContact(payload: String)

    /**
     * Позволяет показать какой-нибудь диалог в ответ на клик по view.
     *
     * @param id id
     * @param feature фича модуля
     */
    public fun showDialog(
        @StringRes id: Int,
        feature: Int,
    )

    /**
     * Вызов SetSyviTorOrderConfirmationScreen.
     *
     * @param entity данные для отображения на подтверждении автоперевода
     */
    public fun openOrderConfirmation(entity: SetOrderEntity)

    /**
     * Вызов LogonScreen.
     */
    public fun openBraviTroAccount()

    /**
     * Cвернуть все экраны модуля.
     */
    public fun closeScreen()

    /**
     * Открытие страницы по ссылке в браузере.
     *
     * @param url ссылка
     */
    public fun openUrl(url: String)

    /**
     * Открыть таб Компонента
     *
     * @param feature фича мдоуля
     */
    public fun openTab(feature: Int)
}
