/*
 * Declares a use case that maps a schedule to an optional date.
 */
package ru.telvoro.daldevan.domain.interactor.usecase

import java.time.LocalDate
import ru.telvoro.daldevan.domain.entity.SetOrderScheduleEntity

/**
 * Вычисляет дату первого перевода
 */
interface GetFirstTransferDateUseCase {
    /**
     * Because this is an operator invoke, an instance is called like a function, as
     * useCase(schedule).
     */
    operator fun invoke(schedule: SetOrderScheduleEntity): LocalDate?
}
