/*
 * Reads a transfer id that may be null and triggers a refresh of transfers.
 */
package ru.telvoro.subscriptions

public interface TransfersActions {
    public fun getTransferId(): String?

    public fun refreshTransfers()
}
