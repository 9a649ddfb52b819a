/*
 * Declares an untyped Flow of products that can be observed.
 */
package ru.telvoro.salaryaccount

import kotlinx.coroutines.flow.Flow

interface MainProductsCacheActions {

    fun observeProducts(): Flow<*>
}
