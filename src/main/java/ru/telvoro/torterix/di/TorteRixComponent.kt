/*
 * Hands out the module's API and builds transaction list, details, PDF and download components.
 */
package ru.telvoro.torterix.di

import components.DetailsComponent
import components.DownloadComponent
import components.PdfComponent
import components.TransactionListComponent
import ru.telvoro.torterix.TorteRixApi

interface TorteRixComponent {

    fun getApi(): TorteRixApi

    /**
     * The list takes its starting from and to strings here, while details and download components
     * take only a card id.
     */
    fun createTransactionListComponent(initialFrom: String, initialTo: String): TransactionListComponent

    fun createDetailsComponent(cardId: String): DetailsComponent

    fun getPdfComponent(): PdfComponent

    fun createDownloadComponent(cardId: String): DownloadComponent

}
