package ru.telvoro.talnenor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События экрана уведомлений о транзакциях
 */
sealed class TalneNorEvent : CoreViewEvent {

    /**
     * Открытие экрана оформления нового продукта
     */
    data object OpenNewProductClick : TalneNorEvent()

    /**
     * Возврат на предыдущий экран
     */
    data object OnBackButtonClick : TalneNorEvent()

    /**
     * Нажатие на карту
     */
    data class OnCardClick(val card: TalneNorCardModel) : TalneNorEvent()

    /**
     * Нажатие на кнопку перехода в настройки
     */
    data object OnGoToSettingsClick : TalneNorEvent()

    /**
     * Проверка разрешения уведомлений
     */
    data object OnCheckNotificationsPermission : TalneNorEvent()

    /**
     * Перезагрузка экрана уведомлений о транзакциях
     */
    data object OnRefreshClick : TalneNorEvent()
}
