/*
 * Serves CardTransactionsFetcher in two roles for one PagerParamRequestCard. As a Function, it
 * wraps a Transactions result into a TransactionsPage that carries the card's page number. As a
 * Consumer, it takes a Throwable and logs an error.
 */
package ru.telvoro.rmobile.network.fetchers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Objects;

import app.logging2.LogBroadcaster;
import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.TransactionsPage;

public final class TransactionsPageMapper implements Consumer, Function {
    public final PagerParamRequestCard card;

    public TransactionsPageMapper(final PagerParamRequestCard d) {
        card = d;
    }

    @Override public Object apply(Object o) {
        // A non-Transactions value throws ClassCastException here.
        final Transactions t = (Transactions) o;

        // getPage is called when the result arrives, not when the mapper is built.
        return new TransactionsPage(t, card.getPage());
    }

    @Override public void accept(Object o) {
        // The value must be a Throwable.
        final Throwable t = (Throwable) o;

        Objects.toString(card);
        Object[] args = new Object[0];
        LogBroadcaster.Companion.logError(args);
    }
}
