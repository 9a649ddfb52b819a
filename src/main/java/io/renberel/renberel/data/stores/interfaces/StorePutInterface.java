/*
 * Single-method write contract: put takes a value of type U and returns an RxJava Single.
 */
package io.renberel.renberel.data.stores.interfaces;

import io.reactivex.Single;


public interface StorePutInterface<U> {
    Single put(U data);
}
