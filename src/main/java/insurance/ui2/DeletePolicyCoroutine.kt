/*
 * Shows an undo snackbar for a removed policy, then reports the result as view events: a rollback
 * if the action was pressed, otherwise a final deletion by policy id.
 */
package insurance.ui2

import app.snackbar2.SnackBarHostState
import ru.telvoro.insurancepolicy.presentation.model.FamilyPoliciesViewEvent
import textvalue.ViennaString
import alrazo.snackbar.DeleteResult

suspend fun deletePolicyCoroutine(
    policyId: Long,
    message: String,
    rollbackLabel: String,
    onEvent: (FamilyPoliciesViewEvent) -> Unit,
    snackBarHostState: SnackBarHostState,
) {
    // Declared before the try so the finally block can read it; it stays null if showSnackBar
    // throws or is cancelled, which leads to final deletion.
    var result: DeleteResult? = null
    try {
        result = snackBarHostState.showSnackBar(
            ViennaString(message),
            rollbackLabel
        )
        // Runs only when the snackbar returns normally.
        onEvent(FamilyPoliciesViewEvent.RemovePolicyMessageShown)
    } finally {
        // Undo the deletion only when the snackbar action was pressed; otherwise delete for good
        if (result == DeleteResult.ActionPerformed) {
            onEvent(FamilyPoliciesViewEvent.RollbackDeletePolicy)
        } else {
            onEvent(FamilyPoliciesViewEvent.DeletePolicy(policyId))
        }
    }
}
