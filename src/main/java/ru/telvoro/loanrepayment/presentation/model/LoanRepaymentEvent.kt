package ru.telvoro.loanrepayment.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.loanrepayment.domain.entity.RepaymentTypeEntity
import java.math.BigDecimal

sealed interface LoanRepaymentEvent : CoreViewEvent {

    /**
     * The email is nullable, so handlers must cope with a missing value.
     */
    data class EmailChanged(val email: String?) : LoanRepaymentEvent

    /**
     * Событие изменения типа уменьшения.
     *
     * @param type Новый тип
     */
    data class LoanRepaymentTypeChanged(val type: RepaymentTypeEntity) : LoanRepaymentEvent

    /**
     * Событие изменения суммы погашения.
     *
     * @param amount Новая сумма
     */
    data class AmountChanged(val amount: BigDecimal?) : LoanRepaymentEvent

    /**
     * Событие нажатия, подтверждение печати черновика досрочного погашения.
     */
    data object PrintDraftClick : LoanRepaymentEvent

    /**
     * Событие нажатия, переход на следующий шаг.
     */
    data object ContinueClick : LoanRepaymentEvent

    /**
     * This event carries no data, so the handler decides what to retry.
     */
    data object RetryClicked : LoanRepaymentEvent

    data object BackClicked : LoanRepaymentEvent

    /**
     * Показать график.
     */
    data object ScheduleClick : LoanRepaymentEvent
}
