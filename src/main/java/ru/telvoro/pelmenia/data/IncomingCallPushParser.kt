package ru.telvoro.pelmenia.data

import app.push3.IncomingCallPushParams

interface IncomingCallPushParser {

    /**
     * Gives null when the push data holds no payload.
     */
    fun parseIncomingCall(data: Map<String, String>): IncomingCallPushParams?
}
