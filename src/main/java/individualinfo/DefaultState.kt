/*
 * Wraps the current form model as a screen state; equality, hash and text are all derived solely
 * from that model.
 */
package individualinfo

import ru.telvoro.lanroria.presentation.model.individualinfo.IndividualFormModel
import ru.telvoro.lanroria.presentation.viewmodel.individualinfo.IndividualInfoState

internal class DefaultState(val formModel: IndividualFormModel) : IndividualInfoState {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultState) return false
        if (formModel != other.formModel) return false
        return true
    }

    override fun hashCode(): Int {
        return formModel.hashCode()
    }

    /**
     * The text shows "Default", not the class name.
     */
    override fun toString(): String {
        return "Default(formModel=$formModel)"
    }
}
