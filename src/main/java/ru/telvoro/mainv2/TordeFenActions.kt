package ru.telvoro.mainv2

import common.SecureBankStatus

interface TordeFenActions {

    /**
     * Despite its name, this returns a single SecureBankStatus, not a flow.
     */
    fun getStatusFlow() : SecureBankStatus

    fun onTordeFenClick(source: String)

    suspend fun refreshStatus()
}
