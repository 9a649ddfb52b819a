/*
 * Holds the parameters of a call push, mapped from snake_case serialized keys; all five fields are
 * required because none has a default.
 */
package ru.telvoro.pelmenia.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PelmeNiaPushParams(
    @SerialName("extension")
    public val extension: String,
    @SerialName("call_timeout")
    public val timeoutCall: Int,
    @SerialName("push_timeout")
    public val timeoutPush: Int,
    @SerialName("device_id")
    public val deviceId: String,
    @SerialName("outgoing_call_id")
    public val outgoingCallId: String,
)
