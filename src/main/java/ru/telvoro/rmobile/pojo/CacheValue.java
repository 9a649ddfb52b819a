/*
 * Declares a cached value: isSome reports presence, and getValue returns it untyped.
 */
package ru.telvoro.rmobile.pojo;

public interface CacheValue<T, V> {
    boolean isSome();

    Object getValue();

    enum CacheState {
        NEW,
        EMPTY,
        NONE
    }
}
