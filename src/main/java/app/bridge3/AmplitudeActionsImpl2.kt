/*
 * Forwards analytics calls to the API held by AmplitudeComponentHolder: events pass through
 * unchanged, and one call sets a fixed user property to a fixed value.
 */
package app.bridge3

import analytics7.AmplitudeComponentHolder
import ru.telvoro.rmobile.AmplitudeActions

class AmplitudeActionsImpl2: AmplitudeActions {
    override fun setPhoneOnFormAbTestProperty() {
        AmplitudeComponentHolder.amplitudeApi.setUserProperty("cc_abtest_emp_phone_on_form", "test")
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AmplitudeComponentHolder.amplitudeApi.sendEvent(event, params)
    }
}
