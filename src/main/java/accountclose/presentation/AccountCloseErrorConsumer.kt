/*
 * Extension functions that turn a failed account-close call into state changes, commands or
 * navigation on AccountCloseViewModel. errorHandler keeps the user on the screen with a retry
 * snackbar only when the account has cards, and ends the flow for any other error. suspendHandler
 * first clears the stored validation entity. It then shows validation state, goes home, opens
 * validation or ends the flow, depending on the exception type.
 */
package accountclose.presentation

import accountclose.presentation2.AccountCloseStringIds
import ru.telvoro.accountclose.infrastructure.exception.AccountCloseValidationException
import ru.telvoro.accountclose.infrastructure.exception.AccountHasCardsException
import ru.telvoro.accountclose.infrastructure.exception.LastAccountException
import ru.telvoro.accountclose.presentation.model.AccountCloseCommand
import ru.telvoro.core.exception.RmException

internal fun AccountCloseViewModel.errorHandler(throwable: RmException) {
    when (throwable) {
        is AccountHasCardsException -> {
            applyValidationEntity(throwable.validation)
            commands.send(AccountCloseCommand.ShowErrorSnackbar(resources.getString(AccountCloseStringIds.accountclose_error_message_try_again)))
        }

        else -> finishFlow()
    }
}

internal fun AccountCloseViewModel.suspendHandler(throwable: RmException) {
    // Cleared before branching, so a validation entity from an earlier failure is not carried into
    // the handling of this one.
    validationEntity = null
    router.run {
        when (throwable) {
            is AccountCloseValidationException -> {
                val validateEntity = throwable.validateEntity
                val data = validationStateMapper.buildStateData(validateEntity)
                val route = validateEntity.route
                // A null result from buildStateData means there is no screen state for this
                // entity, so the route is not tracked and the flow ends instead.
                if (data != null) {
                    analyticsEventHandler.trackRoute(route)
                    // return@run leaves the router block here, which is what skips the finishFlow
                    // call below.
                    return@run updateState(data)
                }
                finishFlow()
            }

            is AccountHasCardsException -> {
                applyValidationEntity(throwable.validation)
                openHome()
            }

            is LastAccountException -> {
                openValidation(throwable.validateEntity, sourceAccountArg)
            }

            else -> finishFlow()
        }
    }
}
