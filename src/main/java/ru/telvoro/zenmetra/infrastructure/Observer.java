/*
 * Extends RxJava's io.reactivex.Observer without adding any methods.
 */
package ru.telvoro.zenmetra.infrastructure;

public interface Observer<T> extends io.reactivex.Observer<T> {
}
