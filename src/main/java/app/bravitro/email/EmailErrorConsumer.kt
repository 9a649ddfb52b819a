/*
 * Routes errors from the email view model's coroutines by errorKind. Kind 0, used for sending,
 * hides progress and then opens either a validation status screen or the common error screen. Any
 * other kind opens only the common error screen.
 */
package app.bravitro.email

import ru.telvoro.core.exception.RmException
import ru.telvoro.core.exception.ServerValidationException
import ru.telvoro.core.mvvm.ConsumerForAll

class EmailErrorConsumer(private val receiver: BraviTroEmailViewModel, private val errorKind: Int) : ConsumerForAll {
    override fun consume(error: RmException) {
        when (errorKind) {
            0 -> receiver.run {
                router.hideProgress()
                if (error is ServerValidationException) {
                    router.openStatus(completeEmailStatusMapper.fromText(error.body))
                } else BraviTroEmailViewModel.showErrorScreen(this)
            }
            else -> BraviTroEmailViewModel.showErrorScreen(receiver)
        }
    }
}
