/*
 * Extends RxJava's io.reactivex.SingleObserver without adding any methods.
 */
package ru.telvoro.zenmetra.infrastructure;

public interface SingleObserver<T> extends io.reactivex.SingleObserver<T> {
}
