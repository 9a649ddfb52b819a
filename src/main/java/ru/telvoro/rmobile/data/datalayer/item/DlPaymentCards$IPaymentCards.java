/*
 * Fetches payment cards using a raw HashMap argument, returning an untyped Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import java.util.HashMap;

import io.reactivex.Observable;

public interface DlPaymentCards$IPaymentCards {
    Observable fetchPaymentCards(HashMap cardTypeClientCodeMap);
}
