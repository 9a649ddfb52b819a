/*
 * Navigation route to the feedback bottom sheet that wraps feedback parameters and compares,
 * hashes and prints only through them.
 */
package pelbezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Route

@SerialName("ru.telvoro.pelbezo.presentation.navigation.Route.FeedbackBottomSheet")
@Serializable
class FeedbackBottomSheetRoute(val params: FeedbackParams) : Route {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FeedbackBottomSheetRoute) {
            return false
        }
        // Equality delegates to FeedbackParams.equals, so whether two routes match depends on how
        // that type defines equality.
        return this.params == other.params
    }

    override fun hashCode(): Int {
        return this.params.hashCode()
    }

    override fun toString(): String {
        return "FeedbackBottomSheet(params=" + this.params + ")"
    }
}
