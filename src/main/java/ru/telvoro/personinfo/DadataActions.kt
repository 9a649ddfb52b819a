package ru.telvoro.personinfo

import personinfo.viewmodel.StateContinuation

interface DadataActions {
    /**
     * count is nullable, and the result comes back as Any?, so callers must cast it.
     */
    fun suggestAddresses(query: String, count: Int?, continuation: StateContinuation): Any?
}
