/*
 * Receives any RmException from a save coroutine and makes the view model show its save error.
 * Every kind value leads to showSaveErrorMessage, and the exception itself is not read.
 */
package app.transactionhistory.createcategory

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class CreateCategoryErrorConsumer(
    private val viewModel: CreateCategoryViewModel,
    private val kind: Int,
) : ConsumerForAll {
    override fun consume(exception: RmException) = when (kind) {
        0 -> viewModel.showSaveErrorMessage()
        else -> viewModel.showSaveErrorMessage()
    }
}
