/*
 * Forwards auth-related analytics settings: an on/off switch, the user type, the client segment
 * and named string properties.
 */
package ru.telvoro.sso.infrastructure.analytics

import ru.telvoro.businessmodel.authentication.UserType
import ru.telvoro.core.model.client.Client

interface AuthAnalyticsEventsHandler {

    fun setAnalyticsEnabled(value: Boolean)

    fun setUserType(type: UserType)

    fun trackUserProperty(name: String, value: String)

    fun setClientSegment(segment: Client.Segment)

}
