/*
 * Requests a printed draft document for a LoanEarlyRepayPrintDraft, returned as an untyped
 * Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.rmobile.pojo.obj.LoanEarlyRepayPrintDraft;

public interface DlLoanRepayment$IPrintDraftDocument {
    Observable printDraftDocument(LoanEarlyRepayPrintDraft draft);
}
