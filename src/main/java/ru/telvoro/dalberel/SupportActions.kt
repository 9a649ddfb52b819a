/*
 * Either sends a support request built from a list, or opens the support chat.
 */
package ru.telvoro.dalberel

interface SupportActions {

    fun sendSupportRequest(value: List<*>)

    fun openSupportChat()

}
