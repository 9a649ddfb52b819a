/*
 * Callback that maps an item of type T to an identifier of type U.
 */
package io.renberel.renberel.data.stores;

public interface DefaultStore$GetIdForItem<T, U> {
        U getId(T item);
}
