/*
 * Fetches statement transactions for a StatementTransactionsRequest; the raw Observable leaves the
 * emitted item type to the caller's cast.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest;

public interface DlStatementTransactions$IStatementTransactions {
    Observable fetchStatementTransactions(StatementTransactionsRequest requestStatementTransactions);
}
