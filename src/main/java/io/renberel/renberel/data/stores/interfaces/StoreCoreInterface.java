/*
 * Contract keyed by U: put stores T data for an id and returns an RxJava Single; getPublisher and
 * getFlow return, per id, an Observable and a d_2.
 */
package io.renberel.renberel.data.stores.interfaces;

import qo.d_2;
import io.reactivex.Single;
import io.reactivex.Observable;

public interface StoreCoreInterface<T, U> {

    Single put(U id, T data);

    Observable getPublisher(U id);

    d_2 getFlow(U id);
}
