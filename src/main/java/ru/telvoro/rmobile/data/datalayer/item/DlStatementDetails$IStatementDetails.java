/*
 * Fetches statement details described by a StatementDetailsRequest, returning an untyped RxJava
 * Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import statement.StatementDetailsRequest;

import io.reactivex.Observable;

public interface DlStatementDetails$IStatementDetails {
    Observable fetchStatementDetails(StatementDetailsRequest statementDetailsRequest);
}
