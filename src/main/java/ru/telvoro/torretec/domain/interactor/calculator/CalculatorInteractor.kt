/*
 * Declares a calculator: state, operands, displayed value and hint each come as a
 * CalculationResultEntity, as do results requested per Operator or per state index; clear and
 * calculate return nothing.
 */
package ru.telvoro.torretec.domain.interactor.calculator

import app.calculator.params.CalculationResultEntity
import calculation.Operator

interface CalculatorInteractor {
    // Состояние калькулятора
    val state: CalculationResultEntity

    // Операнды
    val operands: CalculationResultEntity

    // Текущее отображаемое значение
    val display: CalculationResultEntity

    // Подсказка
    val hint: CalculationResultEntity

    fun getResultFor(operator: Operator): CalculationResultEntity

    fun getStateAt(index: Int): CalculationResultEntity

    fun clear()

    fun calculate()
}
