/*
 * Implements PhoneCallsDetectorSettingsDelegate, keeping the wrapper and a state flow of nullable
 * string settings that starts as an empty map.
 */
package app.calls

import kotlinx.coroutines.flow.MutableStateFlow
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSdkWrapper
import ru.telvoro.phonecallsdetector.infrastructure.PhoneCallsDetectorSettingsDelegate

internal class SettingsDelegateImpl(
    private val sdkWrapper: PhoneCallsDetectorSdkWrapper
) : PhoneCallsDetectorSettingsDelegate {

    private val settingsFlow: MutableStateFlow<Map<String, String?>> = MutableStateFlow(mapOf())
}
