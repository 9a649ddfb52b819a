/*
 * Fetches an account by boxed Long id, returning an untyped Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlRubleTransferAccounts$IRubleTransferAccounts {
    Observable fetchAccount(Long idAccount);
}
