package ru.telvoro.pelveto.infrastructure.analytics

import ru.telvoro.pelveto.presentation.model.PrivilegeItemModel

interface PelveToAnalyticsTracker {
    fun trackEvent(entryPoint: String)
    fun trackEventWithParams(entryPoint: String, privileges: List<PrivilegeItemModel>)
    /**
     * name is the privilege's analytics event name, sent with its position and the entry point.
     */
    fun trackPrivilegeClicked(position: Int, name: String, entryPoint: String)
}
