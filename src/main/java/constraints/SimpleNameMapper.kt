/*
 * Maps a constraint controller to the simple name of its runtime class.
 */
package constraints

import work.constraint.ConstraintCtrlr

internal object SimpleNameMapper : (ConstraintCtrlr) -> String {
    override fun invoke(controller: ConstraintCtrlr): String {
        return controller.javaClass.simpleName
    }
}
