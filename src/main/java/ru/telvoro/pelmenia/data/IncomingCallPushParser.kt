package ru.telvoro.pelmenia.data

import app.push3.IncomingCallPushParams

interface IncomingCallPushParser {

    /**
     * The return type is non-null, so a failure can surface only as a thrown exception.
     */
    fun parseIncomingCall(data: Map<String, String>): IncomingCallPushParams
}
