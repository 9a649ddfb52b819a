/*
 * Fetches a card by primitive long id, returning an untyped RxJava Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlCard$ICard {
    Observable fetchCard(long paramLong);
}
