/*
 * Callback turning one value of type U into a result of type R.
 */
package io.renberel.renberel.data.stores;

public interface DefaultStore$GetNullSafe<U, R> {
        R getNullSafe(U item);
}
