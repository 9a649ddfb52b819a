package ru.telvoro.popups.domain.interactor

import app.compose7.CredentialsChanger
import app.multistep.MultiStepLambda
import popups2.PopupContinuation

public interface NotificationPermissionInteractor {

    /**
     * Both methods return Any?, so callers must cast or ignore the result.
     */
    public fun checkPermission(continuation: PopupContinuation): Any?

    public fun requestPermission(
        credentialsChanger: CredentialsChanger,
        onRetryPermission: MultiStepLambda,
    ): Any?
}
