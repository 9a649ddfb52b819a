/*
 * Declares outgoing call control: starting a call with number, extension and id, stopping it,
 * starting the service for a number, and releasing resources.
 */
package ru.telvoro.pelmenia.infrastructure.service

interface PelmeNiaServiceManager {

    fun startCall(number: String, extension: String, callId: String)

    fun stopCall()

    fun startService(number: String)

    fun release()
}
