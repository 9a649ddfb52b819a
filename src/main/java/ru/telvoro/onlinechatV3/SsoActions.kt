/*
 * Declares a synchronous Boolean authorization check and a no-argument authorize call.
 */
package ru.telvoro.onlinechatV3

interface SsoActions {
    fun isAuthorized(): Boolean

    fun authorize()
}
