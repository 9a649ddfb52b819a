package ru.telvoro.synonia

import dadata.ListBridge

interface DadataActions {
    /**
     * Not suspending, so the result comes back directly from the call.
     */
    fun suggestAddress(query: String): ListBridge
}
