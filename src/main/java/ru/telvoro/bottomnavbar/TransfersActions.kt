/*
 * Contract to load transfers with one Boolean flag and to build the transfers fragment from
 * animation, target system and display flags.
 */
package ru.telvoro.bottomnavbar

import androidx.fragment.app.Fragment

interface TransfersActions {
    suspend fun loadTransfers(
        activityResultCaller: Boolean
    )

    fun createTransfersFragment(
        animate: Boolean,
        targetSystem: String,
        forceFullscreen: Boolean,
        showBack: Boolean,
        showQr: Boolean
    ): Fragment
}
