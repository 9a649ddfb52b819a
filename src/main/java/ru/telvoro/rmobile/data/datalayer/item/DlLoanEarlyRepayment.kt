package ru.telvoro.rmobile.data.datalayer.item

import qo.g_2
import ru.telvoro.businessmodel.loan.Loan

/**
 * Фабрика для создания источников данных, отвечающих за досрочное погашение кредита
 */
interface DlLoanEarlyRepayment {

    /**
     * Фабрика для создания источника данных, отвечающего за получение параметров по досрочному погашению кредита по [loan]
     */
    interface IGetLoanEarlyRepaymentParams {
        /**
         * Takes one loan and returns its early-repayment parameters as g_2; the loan argument
         * cannot be null.
         */
        fun getRepaymentParams(loan: Loan): g_2<*>
    }
}
