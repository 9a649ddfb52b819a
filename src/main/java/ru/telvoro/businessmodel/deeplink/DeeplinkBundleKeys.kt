/*
 * Bundle keys under which toTarget reads a link's message id and token.
 */
package ru.telvoro.businessmodel.deeplink

object DeeplinkBundleKeys {

    const val DEEP_LINK_URL_KEY = "ru.raiffeisennews.deepLink"

    const val DEEP_LINK_MESSAGE_ID_KEY = "ru.raiffeisennews.messageId"

    const val DEEP_LINK_TOKEN_KEY = "ru.raiffeisennews.token"
}
