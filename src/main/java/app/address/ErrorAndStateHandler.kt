/*
 * Puts one of five BranchSelectionViewModel actions behind a function type, chosen by caseIndex.
 * Cases 0 to 3 take an RmException and return Unit after setting loading on or off, passing the
 * error to applicationPostingHandler with the personal data, or relaunching proceed. Any other
 * index maps a BranchSelectionState to a reset copy.
 */
package app.address

import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.state.BranchSelectionState

class ErrorAndStateHandler(private val owner: BranchSelectionViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as RmException
                owner.updateState { it.copy(isLoading = true) }
            }
            1 -> {
                val e = p1 as RmException
                owner.applicationPostingHandler.handleError(e, owner.personalData)
            }
            2 -> {
                p1 as RmException
                owner.updateState { it.copy(isLoading = false) }
            }
            3 -> {
                p1 as RmException
                // Retries proceed in a new coroutine, using the owner's proceedCallbacks as its
                // launch config.
                owner.launchCoroutine(owner.proceedCallbacks) { owner.proceed() }
            }
            else -> {
                val it = p1 as BranchSelectionState
                // Clears the selection on every point and drops selectedBranch. Points are read
                // from the owner's current state, not from p1, and isMapUpdated follows the
                // permission check.
                return it.copy(
                    points = (owner.stateData).points
                        .map { item -> item.copy(_isSelected = false) },
                    userRole = owner.branches,
                    selectedBranch = null,
                    isMapUpdated = owner.permissionChecker.isAllowed()
                )
            }
        }
        return Unit
    }
}
