/*
 * Declares how to build an accounts list fragment and observe its state as an untyped Flow.
 */
package ru.telvoro.renvinor

import androidx.fragment.app.g0_2
import kotlinx.coroutines.flow.Flow

interface AccountsListActions {
    fun accountsListFragment(requestCode: Long?, title: String, navBackList: List<*>): g0_2
    fun observeState(): Flow<*>
}
