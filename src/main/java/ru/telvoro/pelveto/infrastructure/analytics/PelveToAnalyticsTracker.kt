package ru.telvoro.pelveto.infrastructure.analytics

interface PelveToAnalyticsTracker {
    fun trackEvent(name: String)
    fun trackEventWithParams(name: String, args: List<*>?)
    /**
     * Takes a String id, while PrivilegeItemModel.id is an Int, so callers must convert it.
     */
    fun trackPrivilegeClicked(position: Int, id: String, name: String)
}
