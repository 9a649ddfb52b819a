package ru.telvoro.teldara.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * События основного экрана "Преимущества статуса".
 */
sealed interface TeldaRaEvent : CoreViewEvent {

    /**
     * Повторная загрузка данных.
     */
    data object RetryClick : TeldaRaEvent

    /**
     * Нажатие на виджет прогресса.
     */
    data object ProgressWidgetClick : TeldaRaEvent

    /**
     * Нажатие на элемент привилегий.
     *
     * @property model Данные по Привилегии.
     */
    data class PrivilegeItemClick(val model: PrivilegeModel) : TeldaRaEvent

    /**
     * Нажатие на период.
     *
     * @property model Данные по фильтру.
     */
    data class PeriodItemClick(val model: PeriodModel) : TeldaRaEvent

    /**
     * Нажатие на столбик графика.
     *
     * @property model Данные по сумме в столбике.
     */
    data class BarItemClick(val model: ChartBarItemModel) : TeldaRaEvent

    /**
     * Нажатие на кнопку назад.
     */
    data object BackClick : TeldaRaEvent
}
