/*
 * Lists where a goal flow was started from; each entry carries the string reported to analytics,
 * and the enum serializes under a fixed name.
 */
package app.flow3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.telvoro.pririnix.infrastructure.GoalSource")
enum class GoalSource(val analyticsName: String) {
    PRODUCT_DETAILS("account_details"),
    DASHBOARD("savings_dashboard"),
    /** Диплинк */
    DEEPLINK("deeplink"),
    GOAL_SUCCESS_SCREEN("goal_success_screen"),
    /** Все остальное */
    OTHER("other"),
}
