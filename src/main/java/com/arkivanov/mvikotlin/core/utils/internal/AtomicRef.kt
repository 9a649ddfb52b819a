package com.arkivanov.mvikotlin.core.utils.internal

/**
 * T may be nullable; using it requires opting in.
 */
@InternalMviKotlinApi
internal interface AtomicRef<T: Any?>
