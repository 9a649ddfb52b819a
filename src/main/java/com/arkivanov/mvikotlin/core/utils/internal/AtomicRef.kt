/*
 * Mutable reference whose compareAndSet returns whether the swap happened.
 */
package com.arkivanov.mvikotlin.core.utils.internal

@InternalMviKotlinApi
interface AtomicRef<T: Any?> {

    var value: T

    fun compareAndSet(expected: T, new: T): Boolean
}
