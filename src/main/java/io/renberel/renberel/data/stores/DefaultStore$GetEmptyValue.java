/*
 * Single-method callback that produces a value of type R from no input.
 */
package io.renberel.renberel.data.stores;

public interface DefaultStore$GetEmptyValue<R> {
    R call();
}
