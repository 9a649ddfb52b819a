package ru.telvoro.talnenor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние экрана уведомлений о транзакциях
 */
data class TalneNorState(
    /**
     * Список карт
     */
    val cards: List<TalneNorCardModel>,
    /**
     * Уведомления включены
     */
    val areNotificationsEnabled: Boolean,
    /**
     * Надпись устройства для уведомлений на настоящий момент
     */
    val currentPushDeviceName: String,
    /**
     * Активно ли текущее устройство для уведомлений
     */
    val currentDeviceIsActive: Boolean,
    /**
     * Есть ли устройства для уведомлений
     */
    val hasPushDevices: Boolean,
    /**
     * Загружаются ли сейчас карты
     */
    val isCardsLoading: Boolean,
    /**
     * Загружается ли сейчас устройство для пушей
     */
    val isPushDeviceLoading: Boolean,
    /**
     * Произошла ли ошибка
     */
    val isError: Boolean
) : CoreViewState
