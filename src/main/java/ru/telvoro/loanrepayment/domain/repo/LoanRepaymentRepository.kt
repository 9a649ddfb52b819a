package ru.telvoro.loanrepayment.domain.repo

import ru.telvoro.businessmodel.loan.Loan
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyPartRepayRequestEntity
import ru.telvoro.loanrepayment.domain.entity.LoanEarlyRepayPrintDraftEntity
import ru.telvoro.loanrepayment.domain.entity.LoanRepaymentActiveOperationEntity

/**
 * Репозиторий для управления досрочным погашением кредита.
 */
interface LoanRepaymentRepository {
    /**
     * Получает информацию об активной операции на погашение кредита.
     *
     * @param loan Информация о кредите для которого нужно получить данные о погашении.
     */
    suspend fun getActiveRepayment(
        loan: Loan,
    ): Any?

    /**
     * Сохраняет черновик печатного документа досрочного погашения кредита.
     *
     * @param printDraft Данные черновика печатного документа.
     */
    suspend fun savePrintDraft(
        printDraft: LoanEarlyRepayPrintDraftEntity,
    ): Any?

    /**
     * Сохраняет состояние активной операции на погашение кредита.
     *
     * @param activeOperation Данные для активной операции на погашение кредита.
     */
    suspend fun saveActiveOperation(
        activeOperation: LoanRepaymentActiveOperationEntity,
    ): Any?

    /**
     * Отправляет запрос на частичное погашение кредита.
     *
     * @param request Данные запроса для частичного погашения кредита.
     */
    suspend fun submitPartRepayRequest(
        request: LoanEarlyPartRepayRequestEntity,
    ): Any?
}
