package ru.telvoro.loanrepayment.domain.interactor

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentTypeEntity
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Интерактор для досрочного погашения кредита.
 */
interface LoanRepaymentInteractor {

    /**
     * Получает информацию о возможностях досрочного погашения кредита.
     *
     * @param loan Модель кредита
     */
    suspend fun getRepaymentInfo(
        loan: Loan,
    ): Any?

    /**
     * Создает документ досрочного погашения.
     *
     * @param loan Модель кредита
     * @param loanRepaymentType Тип погашения
     * @param repaymentType Тип уменьшения (срок или ежемесячный платеж)
     * @param amount Сумма погашения
     * @param comment Комментарий к погашению
     * @param date Дата погашения
     */
    suspend fun createEarlyRepayment(
        loan: Loan,
        loanRepaymentType: LoanRepaymentTypeEntity,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal?,
        comment: String,
        date: LocalDate,
    ): Any?

    /**
     * Создает документ частичного погашения кредита.
     *
     * @param loan Модель кредита
     * @param loanRepaymentType Тип погашения
     * @param repaymentType Тип уменьшения (срок или ежемесячный платеж)
     * @param amount Сумма частичного погашения
     * @param comment Комментарий к погашению
     */
    suspend fun createPartRepayment(
        loan: Loan,
        loanRepaymentType: LoanRepaymentTypeEntity,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal?,
        comment: String,
    ): Any?

    /**
     * Рассчитывает график погашения кредита с учетом досрочного платежа.
     *
     * @param loan Модель кредита
     * @param repaymentType Тип уменьшения (срок или ежемесячный платеж)
     * @param amount Сумма досрочного погашения
     */
    suspend fun calculateSchedule(
        loan: Loan,
        repaymentType: RepaymentTypeEntity?,
        amount: BigDecimal?,
    ): Any?

    suspend fun calculateRepaymentAmount(
        amount: BigDecimal?,
    ): Any?

    val amount: Flow<*>
}
