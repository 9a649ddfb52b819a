package ru.telvoro.pelmenia.infrastructure.service

interface IncomingCallServiceManager {

    fun startIncomingCall(data: Map<String, Any>?, showNotification: Boolean)

    fun stopService()
}
