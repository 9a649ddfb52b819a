package ru.telvoro.search

/**
 * Opens the transfer by phone number for a phone number typed into search.
 */
interface ValnoDexActions {
    fun openValnoDex(phoneNumber: String)
}
