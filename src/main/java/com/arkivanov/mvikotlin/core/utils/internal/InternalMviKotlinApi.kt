package com.arkivanov.mvikotlin.core.utils.internal

/**
 * Marks API meant for internal use only; using it requires an explicit opt-in.
 */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class InternalMviKotlinApi
