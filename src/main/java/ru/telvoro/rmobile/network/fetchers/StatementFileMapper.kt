/*
 * Saves a downloaded statement body into the app's own Downloads directory with the fetcher's file
 * extension. Index 0 names the file after the statementDateId of a StatementTransactionsRequest,
 * and any other index uses the card request's downloadedFileName. The request's runtime type must
 * match the index, or the cast throws ClassCastException.
 */
package ru.telvoro.rmobile.network.fetchers

import android.os.Environment
import ru.telvoro.rmobile.pojo.obj.statement.CardTransactionsRequest
import ru.telvoro.rmobile.pojo.obj.statement.StatementRequest
import ru.telvoro.rmobile.pojo.obj.statement.StatementTransactionsRequest
import app.compose.util.UiHelpers
import vq.x0_2

class StatementFileMapper(val fetcher: StatementPdfFetcher, val request: StatementRequest, val index: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val body = o as x0_2?
        return when (this.index) {
            0 -> {
                // getExternalFilesDir can return null when external storage is unavailable; the
                // value is passed on unchecked.
                val destinationFolder = fetcher.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                // requireNotNull throws IllegalArgumentException if the body is null.
                UiHelpers.saveStreamToFile(destinationFolder, (this.request as StatementTransactionsRequest).statementDateId, fetcher.fileExtension, requireNotNull(body))
            }

            else -> {
                val destinationFolder = fetcher.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                UiHelpers.saveStreamToFile(destinationFolder, (this.request as CardTransactionsRequest).paramRequestCard.downloadedFileName, fetcher.fileExtension, requireNotNull(body))
            }
        }
    }
}
