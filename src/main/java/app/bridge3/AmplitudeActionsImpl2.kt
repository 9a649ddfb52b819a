package app.bridge3

import app.analytics.AnalyticsComponentHolder
import ru.telvoro.rmobile.AmplitudeActions

class AmplitudeActionsImpl2: AmplitudeActions {
    override fun setPhoneOnFormAbTestProperty() {
        // This always writes the fixed value "test". Repeated calls rewrite the same property.
        AnalyticsComponentHolder.instance.amplitude().setUserProperty("cc_abtest_emp_phone_on_form", "test")
    }

    override fun sendEvent(event: String, params: Map<String, Any?>) {
        AnalyticsComponentHolder.instance.amplitude().sendEvent(event, params)
    }
}
