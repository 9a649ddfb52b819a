/*
 * Controls a details feed's lifecycle and exposes it as a StateFlow of unspecified type.
 */
package ru.telvoro.zalvinix

import kotlinx.coroutines.flow.StateFlow

interface ZalviNixApi {
    fun startDetails()
    fun refreshDetails()
    fun clearDetails()
    fun observeDetails(): StateFlow<*>
    suspend fun loadDetails()
}
