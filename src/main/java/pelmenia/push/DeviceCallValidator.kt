package pelmenia.push

import ru.telvoro.pelmenia.ConfigActions
import ru.telvoro.pelmenia.data.IncomingCallDeviceValidator
import ru.telvoro.pelmenia.data.IncomingCallPushParser

class DeviceCallValidator(
    val actions: ConfigActions,
    val parser: IncomingCallPushParser
) : IncomingCallDeviceValidator {
    override fun isValidDevice(params: Map<String, String>): Boolean {
        // A push without a payload key is never valid.
        val callParams = parser.parseIncomingCall(params) ?: return false
        // An empty deviceId matches only an empty config value.
        return actions.getConfigValue() == callParams.deviceId
    }
}
