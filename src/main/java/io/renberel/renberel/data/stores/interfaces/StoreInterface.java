/*
 * Joins the put, get and delete interfaces; the only inherited method is put taking U.
 */
package io.renberel.renberel.data.stores.interfaces;

public interface StoreInterface<T, U, R> extends StorePutInterface<U>, StoreGetInterface<T, U, R>, StoreDeleteInterface<T> {
}
