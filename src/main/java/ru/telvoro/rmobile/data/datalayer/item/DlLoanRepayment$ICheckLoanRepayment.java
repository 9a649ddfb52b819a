/*
 * Gets repayment parameters for a given Loan as an untyped Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.businessmodel.loan.Loan;

public interface DlLoanRepayment$ICheckLoanRepayment {
    Observable getRepaymentParams(Loan loan);
}
