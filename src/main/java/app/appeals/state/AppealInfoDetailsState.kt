/*
 * Wraps an AppealInfoDetailsModel as a view state whose equality, hash code and text form all
 * delegate to that single model, so two states are equal exactly when their models are equal.
 */
package app.appeals.state

import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.core.mvvm.CoreViewState

public class AppealInfoDetailsState(
    val appealInfoDetailsModel: AppealInfoDetailsModel,
) : CoreViewState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppealInfoDetailsState) return false

        if (appealInfoDetailsModel != other.appealInfoDetailsModel) return false

        return true
    }

    override fun hashCode(): Int {
        return appealInfoDetailsModel.hashCode()
    }

    override fun toString(): String {
        return "AppealInfoDetailsState(appealInfoDetailsModel=$appealInfoDetailsModel)"
    }
}
