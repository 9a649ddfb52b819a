package ru.telvoro.cardblockV2.presentation.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.pelmenia.PelmeNiaSource
import ru.telvoro.cardblockV2.domain.entity.StatementEntity
import ru.telvoro.cardblockV2.presentation.model.CardBlockEntryType
import ru.telvoro.cardblockV2.presentation.ui.activity.CardBlockActivity
import ru.telvoro.core.model.MessageBundle

/**
 * Navigation contract for the card-block flow. CardBlockActivity registers itself through
 * setNavigationHandler, so calls are only routed once that activity is visible.
 */
interface Router {
    /**
     * @property showPreviousScreen Навигация на предыдущий фрагмент
     */
    fun showPreviousScreen()

    fun goBack()

    /**
     * @property setLoading Действие загрузки
     */
    fun setLoading(disableInteraction: Boolean)

    /**
     * @property closeScreen Закрыть фрагмент
     */
    fun closeScreen()

    /**
     * @property openHelp Открыть помощь
     */
    fun openHelp()

    /**
     * @property openChat Открыть чат
     */
    fun openChat()

    /**
     * Открыть карточку для блокировки
     */
    fun openCardBlockScreen(card: Card, statement: StatementEntity? = null)

    /**
     * Открыть карточку КК для блокировки
     */
    fun openCcBlockScreen(card: Card)

    /**
     * Открыть страницу успешной блокировки
     *
     * @param isFinal Полная или частичная блокировка
     * @param phoneNumber Если есть, то номер телефона для контакта
     * @param card Карта, для которой отображаем экран.
     */
    fun openSuccessScreen(
        isFinal: Boolean,
        isDigital: Boolean,
        isReissue: Boolean,
        phoneNumber: String,
        card: Card?,
        reasonExternalId: Int
    )

    /**
     * Открыть экран входа в блокировку карт
     */
    fun openEntryScreen(entryType: CardBlockEntryType)

    /**
     * Открыть страницу с видом карт
     */
    fun openCardDetails(card: Card?)

    /**
     * Открыть страницу лимитов
     */
    fun openLimitsScreen(limitOn: Long, matl: Double)

    /**
     * Открыть страницу заблокированных карт
     */
    fun openBlockedCards()

    /**
     * Открыть ссылку
     */
    fun openUrl(url: String)

    /**
     * CardBlockActivity calls this from onVisible with itself. The handler is therefore replaced
     * each time an activity instance becomes visible, not set once.
     */
    fun setNavigationHandler(navigationController: CardBlockActivity)

    /**
     * Зайти на главную страницу приложения
     */
    fun openMainPage()

    /**
     * Открыть экран со звонком
     */
    fun openPelmeNia(entryPoint: PelmeNiaSource)

    /**
     * Показать диалог с ошибкой
     */
    fun showErrorDialog(
        @StringRes titleRes: Int,
        onClose: () -> Unit,
        @DrawableRes iconRes: Int
    )

    fun showMessage(message: MessageBundle)
    fun showMainScreen()
    fun showCardBlockConfirm()
}
