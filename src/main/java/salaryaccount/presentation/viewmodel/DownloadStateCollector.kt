/*
 * Forwards each file download state emitted by the flow to the statement view model's
 * handleDownload, one call per emission.
 */
package salaryaccount.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.telvoro.businessmodel.filedownloader.FileDownloadState

internal class DownloadStateCollector(private val viewModel: StatementViewModel) : FlowCollector<FileDownloadState> {

    override suspend fun emit(value: FileDownloadState) = viewModel.handleDownload(value)

}
