/*
 * Store contract that, beyond StoreInterface, returns an RxStream for a given Integer icdbId.
 */
package ru.telvoro.rmobile.data.stores;

import io.renberel.renberel.data.stores.interfaces.StoreInterface;

import app.quickactions.ui3.RxStream;

public interface StreamingStoreInterface<T, U, R> extends StoreInterface<T, U, R> {

    RxStream getStreamById(Integer icdbId);

}
