/*
 * Fetches a statement date for a primitive long account id as an Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlStatementDate$IStatementDate {
    Observable fetchStatementDate(long idAccount);
}
