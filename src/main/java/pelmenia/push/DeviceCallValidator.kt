/*
 * Decides whether an incoming-call push is meant for this device by parsing the push data and
 * comparing the parsed deviceId with the value from ConfigActions.
 */
package pelmenia.push

import ru.telvoro.pelmenia.ConfigActions
import ru.telvoro.pelmenia.data.IncomingCallDeviceValidator
import ru.telvoro.pelmenia.data.IncomingCallPushParser

class DeviceCallValidator(
    val actions: ConfigActions,
    val parser: IncomingCallPushParser
) : IncomingCallDeviceValidator {
    override fun isValidDevice(params: Map<String, String?>): Boolean {
        // Entries without a value are left out; the parser reads only present values.
        val presentParams = buildMap { params.forEach { (key, value) -> if (value != null) put(key, value) } }
        // Data the parser cannot turn into call params counts as an invalid device.
        val callParams = parser.parseIncomingCall(presentParams) ?: return false
        return actions.getConfigValue() == callParams.deviceId
    }
}
