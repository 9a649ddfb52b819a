package ru.telvoro.refin.presentation.mapper

import ru.telvoro.refin.domain.entity.LoanCalculationEntity
import ru.telvoro.refin.presentation.model.RefinanceCalculatorModel
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState

/**
 * Mapper для конвертации данных калькулятора рефинансирования
 */
interface RefinanceCalculatorMapper {

    /**
     * Преобразовать модель входных данных в состояние экрана
     * @param source исходная модель с параметрами рефинансирования
     */
    fun mapToState(source: RefinanceCalculatorModel): RefinanceCalculatorState

    /**
     * Обновить состояние экрана с учетом данных из Entity
     * @param currentState текущее состояние экрана
     * @param source исходная модель с параметрами рефинансирования
     * @param calcEntity результат расчета рефинансирования
     */
    fun updateState(
        currentState: RefinanceCalculatorState,
        source: RefinanceCalculatorModel,
        calcEntity: LoanCalculationEntity,
    ): RefinanceCalculatorState
}
