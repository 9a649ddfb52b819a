/*
 * Fetches a result for the given LoanRepaymentV2 object, emitted through an untyped RxJava
 * Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.rmobile.pojo.obj.LoanRepaymentV2;

public interface DlLoanRepayment$ILoanRepaymentV2 {
    Observable fetchLoanRepaymentV2(LoanRepaymentV2 loanRepaymentV2);
}
