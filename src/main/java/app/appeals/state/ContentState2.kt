/*
 * Holds an AppealDetailsModel as an AppealDetailsState, with equality and hash code taken from
 * that model alone; its toString labels the instance Content rather than using the class name.
 */
package app.appeals.state

import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.state.AppealDetailsState

public class ContentState2(
    public val appealDetailsModel: AppealDetailsModel,
) : AppealDetailsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentState2) return false

        if (appealDetailsModel != other.appealDetailsModel) return false

        return true
    }

    override fun hashCode(): Int {
        return appealDetailsModel.hashCode()
    }

    override fun toString(): String {
        return "Content(appealDetailsModel=$appealDetailsModel)"
    }
}
