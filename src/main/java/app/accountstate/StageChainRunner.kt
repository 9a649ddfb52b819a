/*
 * Chains the route's stages through their next fields and selects the first one on the view model.
 * The kind decides which extra stages go in front.
 */
package app.accountstate

import app.cylafen.screens.Stage

class StageChainRunner(
    val operationStageViewModel: OperationStageViewModel,
    val stages: List<Stage>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Stages required by the resolved problem run before the regular ones
        val allStages: Collection<Stage> = when (kind) {
            0 -> stages
            1 -> operationStageViewModel.quasaTraStages + stages
            2 -> operationStageViewModel.investProfileStages + stages
            3 -> stages
            4 -> operationStageViewModel.quasaTraStages + stages
            5 -> operationStageViewModel.investProfileStages + stages
            else -> operationStageViewModel.qualificationStages + stages
        }
        val nextStages = allStages.toTypedArray()
        // Throws IllegalStateException on an empty list, for example kind 0 with no next stages.
        check(nextStages.isNotEmpty()) { "There is no stages" }
        val currentStage = nextStages[0]
        var fold = currentStage
        // For stages A, B and C, this sets A.next to B and B.next to C, and leaves the last
        // stage's next as it was.
        for (idx in 1..< nextStages.size){
            val stage = nextStages[idx]
            fold.next = stage
            fold = stage
        }
        operationStageViewModel.selectStage(currentStage)
    }

}
