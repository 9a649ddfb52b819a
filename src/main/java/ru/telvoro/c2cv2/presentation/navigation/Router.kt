package ru.telvoro.c2cv2.presentation.navigation

import app.cards.newcard.CardRemoveDialogAction
import app.permission.PermissionResultCallback
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.c2cv2.domain.entity.InitialTransferEntity
import ru.telvoro.c2cv2.presentation.ui.activity.C2CActivity
import ru.telvoro.core.model.operation.OperationType

/**
 * Навигационный компонент фичи
 */
interface Router {

    /**
     * Закрыть C2CActivity
     */
    fun close()

    /**
     * Открыть deeplink
     *
     * @param deeplink URI для открытия в приложении
     */
    fun openDeeplink(deeplink: String)

    /**
     * Открыть скрин с перечнем чеков
     */
    fun openChecks()

    /**
     * Открыть результат по переводу
     */
    fun openTransferResult(result: String)

    /**
     * Открыть скрин перевода
     *
     * @param entity первоначальные параметры для проведения операции
     */
    fun openInitialTransfer(entity: InitialTransferEntity)

    /**
     * Открыть скрин сканнинга карты
     */
    fun openCardScanner()

    /**
     * Закрыть навигационный флоу
     */
    fun closeFlow()

    /**
     * Перейти к скрину выбора карты для источника или получателя
     * перевода. Определяется полем [PrileTraSource]
     *
     * @param source - источник или получатель
     */
    fun openCardsForSource(source: PrileTraSource)

    /**
     * Перейти к экрану операции
     *
     * @param operationType - тип операции на которую осуществляется переход
     */
    fun openOperation(operationType: OperationType)

    /**
     * Показать сообщение с текстом
     *
     * @param textResId - id текстового ресурса
     */
    fun showMessage(textResId: Int)

    /**
     * Открыть ссылку
     *
     * @param link - ссылка
     */
    fun openUrl(link: String)

    /**
     * Вернуться назад в stack навигации
     */
    fun goBack()

    /**
     * Переинициализация слушателей для результатов разрешений
     *
     * @param newPermissionListener - лисенер для новых разрешений
     * @param newImagePermissionListener - лисенер для разрешений на изображения
     */
    fun replaceFragments(
        newPermissionListener: PermissionResultCallback?,
        newImagePermissionListener: PermissionResultCallback?
    )

    /**
     * Установка отображение нижнего таббара
     */
    fun setBottomBarVisible(isVisible: Boolean)

    /**
     * Прикрепление Activity к роутеру
     *
     * @param activity - текущая активити, на которой работает роутер
     */
    fun attachActivity(activity: C2CActivity)

    /**
     * Called from C2CActivity.onPause on every pause, before super.onPause runs. An implementation
     * must therefore handle repeated calls, including the pause that comes right before the
     * activity finishes.
     */
    fun openCards()

    /**
     * Unlike showMessage, which takes a text resource id, the title and message here are passed in
     * as ready-made strings.
     */
    fun showAlert(title: String, message: String)
    /**
     * Which screen opens is decided by the given CardRemoveDialogAction value.
     */
    fun openScreen(dialogAction: CardRemoveDialogAction)
}
