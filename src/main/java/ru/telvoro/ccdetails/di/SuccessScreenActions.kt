/*
 * Exposes an untyped result flow, so collectors must cast each emitted value.
 */
package ru.telvoro.ccdetails.di

import kotlinx.coroutines.flow.Flow

interface SuccessScreenActions {

    fun getResultFlow(): Flow<*>
}
