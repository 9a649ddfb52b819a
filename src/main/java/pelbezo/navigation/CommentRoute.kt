/*
 * Navigation route to the comment screen that carries feedback parameters and a title, with value
 * equality over both fields.
 */
package pelbezo.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Route

@SerialName("ru.telvoro.pelbezo.presentation.navigation.Route.Comment")
@Serializable
class CommentRoute private constructor(val params: FeedbackParams, val title: String) : Route {

    /**
     * The public constructor takes the title first and forwards both arguments in swapped order to
     * the private primary constructor, whose order sets the serialized field order.
     */
    constructor(title: String, params: FeedbackParams) : this(params, title)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CommentRoute) {
            return false
        }
        return this.params == other.params && this.title == other.title
    }

    override fun hashCode(): Int {
        // Combines both hashes, so equal routes hash equally; for example, a title hash of 5 and a
        // params hash of 2 give 5 + 2 * 31 = 67.
        return this.title.hashCode() + (this.params.hashCode() * 31)
    }

    override fun toString(): String {
        return "Comment(params=" + this.params + ", title=" + this.title + ")"
    }
}
