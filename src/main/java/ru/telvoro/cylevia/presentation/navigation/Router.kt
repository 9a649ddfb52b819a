/*
 * Navigation contract that binds a CyleViaActivity and opens feedback or deactivation by delivery
 * id; only deactivation accepts a null feedback type.
 */
package ru.telvoro.cylevia.presentation.navigation

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.cylevia.presentation.ui.activity.CyleViaActivity

interface Router {
    fun showCyleVia()
    fun bindActivity(activity: CyleViaActivity)
    fun openFeedback(deliveryId: Long, type: FeedbackWidgetType)
    fun openDeactivation(deliveryId: Long, type: FeedbackWidgetType?)
    fun close()
}
