/*
 * Navigation route to the full feedback screen; it has the same shape as the bottom-sheet route
 * but is a distinct type.
 */
package pelbezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Route

@SerialName("ru.telvoro.pelbezo.presentation.navigation.Route.Feedback")
@Serializable
class FeedbackRoute(val params: FeedbackParams) : Route {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because the class is final, this check rejects any other route type, even one holding
        // identical params.
        if (other !is FeedbackRoute) {
            return false
        }
        return this.params == other.params
    }

    override fun hashCode(): Int {
        return this.params.hashCode()
    }

    override fun toString(): String {
        return "Feedback(params=" + this.params + ")"
    }
}
