/*
 * Exposes a read-only base URL, app variant and app version string.
 */
package ru.telvoro.onlinechatV3

import app.onlinechat.ChatAppVariant

interface ConfigActions {
    val baseUrl: String
    val environment: ChatAppVariant
    val appVersion: String
}
