/*
 * Handles exceptions for the payment-day screen using errorKind, which is fixed when the handler
 * is built. Every branch logs the error first. Kind 0 opens an empty-date error tab when the inner
 * exception is a NullPointerException, and the generic error tab otherwise. Kind 1 replaces the
 * screen state with a server-error title and text. Every other kind opens the generic error tab.
 */
package app.obvavik.viewmodel

import commonui.CommonStrings
import dalnefen.StringResources
import app.logging2.LoggerHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.plchangepaymentdate.presentation.model.PersonalLoanObvaVikState

class ObvaVikErrorHandler(
    private val presenter: PersonalLoanObvaVikViewModel,
    private val errorKind: Int
) : ConsumerForAll {

    override fun consume(e: RmException) {
        when (errorKind) {
            0 -> {
                LoggerHolder.logError()
                if (e.innerException is NullPointerException) {
                    presenter.router.openTab(StringResources.plchangepaymentdate_empty_date_error)
                } else {
                    presenter.router.openTab(CommonStrings.generic_error_msg)
                }
            }

            1 -> {
                LoggerHolder.logError()
                // Error takes plain text, so both resource ids are turned into strings through the
                // resource manager before the state is built.
                with(presenter.resourceManager) {
                    presenter.updateState(
                        PersonalLoanObvaVikState.Error(
                            getString(CommonStrings.error_server_internal),
                            getString(CommonStrings.error_service_unavailable)
                        )
                    )
                }
            }

            else -> {
                LoggerHolder.logError()
                presenter.router.openTab(CommonStrings.generic_error_msg)
            }
        }
    }
}
