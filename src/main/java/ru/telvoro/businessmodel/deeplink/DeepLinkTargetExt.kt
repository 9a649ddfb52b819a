/*
 * Maps an Android Uri plus its extras Bundle to a DeepLinkTarget, and back again.
 */
package ru.telvoro.businessmodel.deeplink

import android.net.Uri
import android.os.Bundle

/**
 * The host becomes screenKey, and each query name keeps only its first value. Message id and token
 * are read from extras and are empty when extras or the key is missing.
 */
fun Uri.toTarget(extras: Bundle?): DeepLinkTarget {
    return DeepLinkTarget(
        screenKey = host.orEmpty(),
        data = queryParameterNames.mapNotNull { key ->
            getQueryParameter(key)?.let { value -> key to value }
        }.toMap(),
        messageId = extras?.getString(DeeplinkBundleKeys.DEEP_LINK_MESSAGE_ID_KEY).orEmpty(),
        token = extras?.getString(DeeplinkBundleKeys.DEEP_LINK_TOKEN_KEY).orEmpty()
    )
}

/**
 * The whole screenKey is parsed as the base URI, and then every data entry is appended as a query
 * parameter.
 */
fun DeepLinkTarget.toUri(): Uri {
    val builder = Uri.parse(screenKey).buildUpon()
    data.forEach { (key, value) ->
        builder.appendQueryParameter(key, value)
    }
    return builder.build()
}
