/*
 * Declares stubs state and a refresh call, with no lookup methods.
 */
package ru.telvoro.mainproductscache.domain.repo

import kotlinx.coroutines.flow.MutableStateFlow

interface StubRepository {
    val stubs: MutableStateFlow<*>
    fun refresh()
}
