/*
 * Exposes success results as an untyped flow, which the collector must cast.
 */
package ru.telvoro.carddetailsv2

import kotlinx.coroutines.flow.Flow

interface SuccessScreenActions {
    fun observeSuccess(): Flow<*>
}
