package ru.telvoro.businessmodel.certificate

import kotlin.jvm.JvmStatic
import ru.telvoro.businessmodel.loan.LoanType

enum class CertificateTypeEnum(val type: Int) {
    UNKNOWN(-1),

    /** Выписка по счёту вкладчика */
    ACCOUNT(1),

    /** Выписка по кредиту наличными */
    PL(2),

    /** Выписка по ипотечному кредиту */
    MORTGAGE(3),

    /** Выписка по кредитной карте */
    CREDIT_CARD(4),

    /** Выписка по автокредиту */
    AUTO_LOAN(5),

    /** Выписка по карте */
    DEBIT_CARD(6),

    /** Выписка по вкладу */
    DEPOSIT(1),

    /** Выписка по счету кредитной карты */
    CREDIT_CARD_ACCOUNT(9);

    companion object {
        @JvmStatic
        fun get(type: Int): CertificateTypeEnum {
            // Entries are searched in declaration order, so a shared code resolves to the earlier
            // entry. get(1) returns ACCOUNT, never DEPOSIT. Codes not listed give UNKNOWN.
            return entries.toTypedArray().firstOrNull { it.type == type } ?: UNKNOWN
        }

        @JvmStatic
        fun getByLoanType(type : LoanType) : CertificateTypeEnum {
            // This when has no else branch, so a new LoanType value stops compilation until it is
            // mapped here.
            return when(type) {
                LoanType.MORT -> MORTGAGE
                LoanType.PL -> PL
                LoanType.AUTO -> AUTO_LOAN
                LoanType.NONE -> UNKNOWN
            }
        }
    }
}
