/*
 * Handles errors for an email verification view model: variant 0 clears loading and opens the
 * start screen, and every other variant opens contacts.
 */
package personinfo.viewmodel

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll

class ErrorConsumer2(private val viewModel: EmailVerificationViewModel, private val variant: Int) : ConsumerForAll {

    override fun consume(error: RmException) {
        when (variant) {
            0 -> {
                viewModel.setLoading(false)
                viewModel.router.openStartScreen()
            }

            else -> viewModel.router.openContacts()
        }

    }
}
