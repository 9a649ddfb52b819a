/*
 * Extends RxJava's io.reactivex.MaybeObserver without adding any methods.
 */
package ru.telvoro.zenmetra.infrastructure;

public interface MaybeObserver<T> extends io.reactivex.MaybeObserver<T> {
}
