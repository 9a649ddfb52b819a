/*
 * Fetches card transactions for the paging parameters in PagerParamRequestCard, returning a raw
 * Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.rmobile.pojo.obj.PagerParamRequestCard;

public interface DlCardTransactions$ICardTransactions {
    Observable fetchCardTransactions(PagerParamRequestCard requestParams);
}
