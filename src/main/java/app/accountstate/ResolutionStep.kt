/*
 * Decides what the operation flow does next and runs that choice at once. Kind 0 loads the
 * account, drops the problems that do not apply to the current operation type, picks one problem
 * by priority and maps it to an error action, a stage action or a StageChainRunner. Any other kind
 * loads the account's operation actions and maps only the first one. When nothing is found, the
 * view model's next stages run unchanged, and each choice is held as a () -> Unit and invoked
 * last.
 */
package app.accountstate

import app.cylafen.mappers.toPresentationModel
import ru.telvoro.rcapitalcommon.domain.entity.operations.OperationType
import ru.telvoro.evrilio.domain.entity.OperationActionType
import ru.telvoro.evrilio.domain.entity.accountstate.AccountProblemType

class ResolutionStep(val operationStageViewModel: OperationStageViewModel, val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val operationType = operationStageViewModel.operationType

                // Suspends until the repository returns the account; its problems list is the only
                // input to the choice below.
                val account = operationStageViewModel.repository.loadAccounts()

                // Only the problems that matter for the current operation type are kept
                val minorProblems =
                    account.problems.filter { problem ->
                        AccountProblemType.entries.minus(
                            operationType.run {
                                // Builds the set of problem types to ignore, and the filter keeps
                                // a problem only when its type is not in this set. For example, an
                                // Iia.Open operation ignores only FUNDS_SUSPENDED, so a
                                // HAS_ACTIVE_IIA problem stays and later leads to
                                // OperationStageAction.
                                when (this) {
                                    is OperationType.Fund -> {
                                        mutableSetOf(
                                            AccountProblemType.HAS_ACTIVE_IIA,
                                            AccountProblemType.INVEST_PROFILE_NEEDED
                                        ).apply {
                                            // For a fund operation, FUNDS_SUSPENDED is ignored
                                            // only when the operation's ignoreFundSuspension flag
                                            // is set; otherwise a suspension problem is kept.
                                            if (ignoreFundSuspension) add(AccountProblemType.FUNDS_SUSPENDED)
                                        }
                                    }

                                    is OperationType.Iia -> {
                                        when (this as OperationType.Iia) {
                                            OperationType.Iia.Open -> mutableSetOf(AccountProblemType.FUNDS_SUSPENDED)
                                            OperationType.Iia.Close,
                                            OperationType.Iia.Refill -> mutableSetOf(
                                                AccountProblemType.FUNDS_SUSPENDED,
                                                AccountProblemType.HAS_ACTIVE_IIA,
                                                AccountProblemType.INVEST_PROFILE_NEEDED,
                                            )
                                        }
                                    }

                                    is OperationType.Tm -> {
                                        when (this as OperationType.Tm) {
                                            OperationType.Tm.Open ->
                                                mutableSetOf(
                                                    AccountProblemType.FUNDS_SUSPENDED,
                                                    AccountProblemType.HAS_ACTIVE_IIA,
                                                )

                                            OperationType.Tm.Dissolve,
                                            OperationType.Tm.Refill,
                                            OperationType.Tm.Withdraw ->
                                                mutableSetOf(
                                                    AccountProblemType.FUNDS_SUSPENDED,
                                                    AccountProblemType.HAS_ACTIVE_IIA,
                                                    AccountProblemType.INVEST_PROFILE_NEEDED,
                                                )
                                        }
                                    }
                                }
                            }
                        ).contains(problem.type)
                    }

                // The stage list and the default runner are built before the choice, even when the
                // chosen route does not use them. Kinds 1 and 2 of StageChainRunner put the
                // quasaTraStages or investProfileStages in front of these stages.
                val nextStages = operationStageViewModel.nextStages.map { stage -> stage.toPresentationModel() }

                val executeNextPipeLine = StageChainRunner(
                    operationStageViewModel,
                    nextStages,
                    0
                )

                // Problems are picked by priority: blocked account, active IIA, suspended funds,
                // user data confirmation, then any other problem
                val accountStateProblemEntity =
                    minorProblems.firstOrNull { problem -> problem.type == AccountProblemType.BLOCKED }
                        ?: minorProblems.firstOrNull { problem -> problem.type == AccountProblemType.HAS_ACTIVE_IIA }
                        ?: minorProblems.firstOrNull { problem -> problem.type == AccountProblemType.FUNDS_SUSPENDED }
                        ?: minorProblems.firstOrNull { problem -> problem.type == AccountProblemType.CONFIRM_USER_DATA }
                        ?: minorProblems.firstOrNull()

                // A problem of a type outside the four priority types, such as
                // INVEST_PROFILE_NEEDED or UNKNOWN, is picked only by its position in the list. As
                // a when expression over the enum, this must cover every AccountProblemType, so a
                // new entry needs its own branch here.
                val resolution: () -> Unit = when (accountStateProblemEntity) {
                    null -> executeNextPipeLine
                    else ->
                        when (accountStateProblemEntity.type) {
                            // BLOCKED and UNKNOWN use AccountStateErrorAction with kinds 0 and 2,
                            // while FUNDS_SUSPENDED uses its other constructor with the arguments
                            // in the opposite order.
                            AccountProblemType.BLOCKED ->
                                AccountStateErrorAction(operationStageViewModel, accountStateProblemEntity, 0)

                            AccountProblemType.HAS_ACTIVE_IIA -> OperationStageAction(operationStageViewModel, 0)
                            AccountProblemType.FUNDS_SUSPENDED ->
                                AccountStateErrorAction(accountStateProblemEntity, operationStageViewModel)

                            AccountProblemType.CONFIRM_USER_DATA ->
                                StageChainRunner(operationStageViewModel, nextStages, 1)

                            AccountProblemType.INVEST_PROFILE_NEEDED ->
                                StageChainRunner(operationStageViewModel, nextStages, 2)

                            AccountProblemType.UNKNOWN ->
                                AccountStateErrorAction(operationStageViewModel, accountStateProblemEntity, 2)
                        }
                }

                // Invokes the chosen route as the final step of this branch.
                resolution()
            }

            else -> {
                // Resolution by the type of the first operation action
                val accountId = requireNotNull(operationStageViewModel.accountId)
                // The requireNotNull above throws IllegalArgumentException when no account id is
                // set, before any loading happens. Only the first returned action decides the
                // route, and any later actions are ignored.
                val actions = operationStageViewModel.repository.loadOperationActions(accountId).actions

                val nextStages = operationStageViewModel.nextStages.map { stage -> stage.toPresentationModel() }

                // Kind 3 runs the next stages unchanged, the same as kind 0 does in the other
                // branch.
                val executeNextPipeLine = StageChainRunner(
                    operationStageViewModel,
                    nextStages,
                    3
                )

                val resolution: () -> Unit = when (val firstAction = actions.firstOrNull()) {
                    null -> executeNextPipeLine
                    else ->
                        when (firstAction.type) {
                            // These four action types all open the dialog handler with kind 1,
                            // while UNKNOWN uses kind 0 of the same handler.
                            OperationActionType.DOCUMENT_EXPIRED,
                            OperationActionType.FUNDS_SUSPENDED,
                            OperationActionType.BLOCKED,
                            OperationActionType.HAS_ACTIVE_IIA ->
                                OperationActionDialogHandler(
                                    operationStageViewModel,
                                    firstAction,
                                    1
                                )

                            // Kinds 4, 5 and 6 put the quasaTraStages, investProfileStages or
                            // qualificationStages in front of the regular next stages.
                            OperationActionType.CONFIRM_USER_DATA ->
                                StageChainRunner(operationStageViewModel, nextStages, 4)

                            OperationActionType.INVEST_PROFILE ->
                                StageChainRunner(operationStageViewModel, nextStages, 5)

                            OperationActionType.QUALIFICATION ->
                                StageChainRunner(operationStageViewModel, nextStages, 6)

                            // An OPEN_STRATEGY action needs no extra stages, so it behaves as if
                            // the action list were empty.
                            OperationActionType.OPEN_STRATEGY -> executeNextPipeLine
                            OperationActionType.UNKNOWN ->
                                OperationActionDialogHandler(operationStageViewModel, firstAction, 0)
                        }
                }

                resolution()
            }
        }
    }
}
