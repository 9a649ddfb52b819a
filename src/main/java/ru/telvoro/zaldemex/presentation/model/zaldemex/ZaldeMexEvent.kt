package ru.telvoro.zaldemex.presentation.model.zaldemex

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.zaldemex.domain.entity.OperationLimitTypeEntity
import ru.telvoro.zaldemex.domain.entity.PeriodLimitTypeEntity

/**
 * События страницы лимитов на переводы со счета или карты для ЮЛ.
 */
sealed interface ZaldeMexEvent : CoreViewEvent {

    /** Нажатие на кнопку "Назад". */
    data object BackClick : ZaldeMexEvent

    /** Нажатие на кнопку повторной загрузки. */
    data object RetryClick : ZaldeMexEvent

    /**
     * Нажатие на кнопку создания лимита для операции.
     *
     * @param operationLimitType тип операции, для которой нужно создать лимит
     * @param periodLimitType тип периода, для которого нужно создать лимит
     * */
    data class CreateLimitClick(
        val operationLimitType: OperationLimitTypeEntity,
        val periodLimitType: PeriodLimitTypeEntity
    ) : ZaldeMexEvent

    /**
     * Нажатие на кнопку редактирования лимита.
     *
     * @param limitId ID лимита
     * */
    data class EditLimitClick(
        val limitId: Long
    ) : ZaldeMexEvent

    /**
     * Нажатие на кнопку удаления лимита.
     *
     * @param limitId ID лимита
     * */
    data class DeleteLimitClick(
        val limitId: Long
    ) : ZaldeMexEvent

    /**
     * Нажатие на онбординг лимитов.
     * */
    data object OnboardingClick : ZaldeMexEvent

    /**
     * Нажатие на виджет лимитов.
     * */
    data object MireLixWidgetClick : ZaldeMexEvent
}
