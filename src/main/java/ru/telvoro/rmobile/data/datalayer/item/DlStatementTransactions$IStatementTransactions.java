package ru.telvoro.rmobile.data.datalayer.item;

import reactive.Observable;

import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest;

public interface DlStatementTransactions$IStatementTransactions {
    /**
     * Query parameters arrive in a single StatementTransactionsRequest object.
     */
    Observable fetchStatementTransactions(StatementTransactionsRequest requestStatementTransactions);
}
