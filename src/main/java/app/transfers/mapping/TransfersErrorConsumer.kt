/*
 * Reacts to any RmException by showing a non-closable info message with the transfers load error
 * text and a length of 5000. Id 0 and every other id build the same message, so the id does not
 * change what is shown.
 */
package app.transfers.mapping

import app.transfers.R
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.ConsumerForAll

/**
 * Показывает сообщение об ошибке загрузки переводов
 */
internal class TransfersErrorConsumer(
    private val viewModel: TransfersViewModel,
    private val id: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        // The exception itself is never read; only the id chooses the branch.
        when (id) {
            0 -> viewModel.router.navigator.showMessage(
                MessageBundle
                    .Builder
                    .info()
                    .setClosable(false)
                    .setLength(5000)
                    .setMessageResId(R.string.transfers_v2_load_error)
                    .build()
            )
            else -> viewModel.router.navigator.showMessage(
                MessageBundle
                    .Builder
                    .info()
                    .setClosable(false)
                    .setLength(5000)
                    .setMessageResId(R.string.transfers_v2_load_error)
                    .build()
            )
        }
    }

}
