/*
 * Reacts to an error code. 401 starts SSO login. 500, 403 and 404 show a fixed
 * internal-server-error message. Every other code shows the given text as an error message through
 * the CardActionsRouter. All three collaborators are supplied through the constructor.
 */
package ru.telvoro.rmobile.utils;

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager;
import ru.telvoro.core.model.MessageBundle;
import ru.telvoro.rmobile.SsoActions;

import app.operations.CardActionsRouter;
import resources.StringResources;

public final class ErrorHandler {

    public final CardActionsRouter messageHandler;
    public final ResourceManager resourceManager;
    public final SsoActions ssoActions;

    public ErrorHandler(final CardActionsRouter messageHandler,
                               final ResourceManager resourceManager,
                               final SsoActions ssoActions) {
        this.messageHandler = messageHandler;
        this.resourceManager = resourceManager;
        this.ssoActions = ssoActions;
    }

    public final void handleError(final int errorCode, String errorMessage) {
        switch (errorCode) {
            case 401:
                ssoActions.loginWithSso();
                break;
            case 500:
            case 403:
            case 404:
                messageHandler.showMessage(MessageBundle.Builder.error().setMessageResId(StringResources.error_server_internal).build());
                break;
            default:
                // errorMessage is shown as given, so an empty or null value reaches the message
                // builder unchanged.
                messageHandler.showMessage(MessageBundle.Builder.error().setMessageString(errorMessage).build());
                break;
        }
    }
}
