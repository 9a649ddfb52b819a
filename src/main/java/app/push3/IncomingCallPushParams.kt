/*
 * Groups an incoming call push's extension, two timeouts, device id and call id.
 */
package app.push3

data class IncomingCallPushParams(
    val extension: String,
    val timeoutCall: Int,
    val timeoutPush: Int,
    val deviceId: String,
    val callId: String,
)
