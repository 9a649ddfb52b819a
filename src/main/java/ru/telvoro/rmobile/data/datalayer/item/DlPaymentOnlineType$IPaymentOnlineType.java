/*
 * Fetches the online payment type; the argument is any Object, untyped.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

public interface DlPaymentOnlineType$IPaymentOnlineType {
    Observable fetchPaymentOnlineType(Object paramObject);
}
