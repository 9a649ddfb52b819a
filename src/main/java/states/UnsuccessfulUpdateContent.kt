/*
 * Wraps the unsuccessful-update model as this state's content.
 */
package states

import ru.telvoro.ixberix.presentation.model.UnsuccessfulUpdateModel
import ru.telvoro.ixberix.presentation.state.UnsuccessfulUpdateState

data class UnsuccessfulUpdateContent(
    val unsuccessfulUpdateModel: UnsuccessfulUpdateModel
) : UnsuccessfulUpdateState {

    /**
     * Prints under the name Content instead of the full class name.
     */
    override fun toString(): String = "Content(unsuccessfulUpdateModel=$unsuccessfulUpdateModel)"
}
