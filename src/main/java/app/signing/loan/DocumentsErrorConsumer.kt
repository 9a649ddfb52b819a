/*
 * On any RmException, resets the documents state to ready with the current params, logs the
 * exception as a warning, and returns false.
 */
package app.signing.loan

import ru.telvoro.syridor.presentation.model.DocumentsState
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ExceptionConsumer
import app.logging2.LoggerHolder

class DocumentsErrorConsumer(private val viewModel: DocumentsViewModel) : ExceptionConsumer {

    override fun handle2(exception: RmException): Boolean {
        viewModel.state().update(DocumentsState.DocumentsReady(viewModel.documentParams))
        LoggerHolder.logger2.logWarn(exception.toString())
        return false
    }

}
