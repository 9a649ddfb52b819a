/*
 * Single action that signs documents; it takes no arguments and returns nothing.
 */
package ru.telvoro.kyc

interface TorriRioActions {
    /**
     * Подписать документы.
     */
    fun signDocuments()
}
