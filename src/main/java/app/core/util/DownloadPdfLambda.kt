/*
 * Downloads the loan payment schedule as a PDF. It builds the print URL from the network base URL
 * and the Initial params, names the file from a string resource plus the PDF extension, and
 * suspends while a FileDownloadCollector consumes the download flow.
 */
package app.core.util

import app.util.CommonUtils2
import loanschedule.R
import ru.telvoro.businessmodel.filedownloader.FileDownloadOptions
import ru.telvoro.businessmodel.filedownloader.FileExtension
import ru.telvoro.miredor.presentation.model.MireDorParams

class DownloadPdfLambda(private val viewModel: MireDorViewModel) {

    suspend operator fun invoke() {
        val fileUrl = StringBuilder(viewModel.networkActions.baseUrl).apply {
            // Adds a slash only when it is missing, so a base URL that already ends in one is not
            // doubled; an empty base URL makes last() throw.
            if (last() != '/') {
                append("/")
            }
            append(PRINT_PATH)
            // Both casts throw ClassCastException when params are PreCalculated, so this must only
            // run for Initial params.
            append((viewModel.params as MireDorParams.Initial).loanNumber)
            append(PRINT_SUFFIX)
            (viewModel.params as MireDorParams.Initial)
                .procurationId
                ?.let { append("?procurationId=$it") }
        }.toString()
        viewModel.fileDownloaderActions.download(
            FileDownloadOptions(
                fileUrl = fileUrl,
                name = CommonUtils2.concat(
                    viewModel.resourceManager.getString(R.string.miredor_title),
                    FileExtension.PDF.value
                ),
                openAfterDownload = false
            )
        ).collect(FileDownloadCollector(viewModel = viewModel))
    }
}

private const val PRINT_PATH = "api/ldp-payment-schedule/ronline/v2.0/payment-schedule/"
private const val PRINT_SUFFIX = "/print"
