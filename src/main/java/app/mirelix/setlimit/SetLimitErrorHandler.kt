/*
 * Error consumer for the set-limit screen. It calls viewModel.notifySetLimitError for every
 * RmException, whatever enum value it was built with.
 */
package app.mirelix.setlimit

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

internal class SetLimitErrorHandler(
        private val viewModel: SetLimitViewModel,
        private val enum: Int,
) : ConsumerForAll {
    override fun consume(it: RmException) = when (enum) {
        OTHER_ERROR_TYPE -> viewModel.notifySetLimitError()
        else -> viewModel.notifySetLimitError()
    }

    companion object {
        const val OTHER_ERROR_TYPE: Int = 0
    }
}
