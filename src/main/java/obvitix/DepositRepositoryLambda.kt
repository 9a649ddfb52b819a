/*
 * A suspending block bound to a view model. Labels 0 and 1 return the repository's detail results;
 * any other label emits Unit on the view model's event flow.
 */
package obvitix

import kotlinx.coroutines.CoroutineScope

class DepositRepositoryLambda(
    private val viewModel: ObviTixViewModel,
    private val label: Int,
) : suspend (CoroutineScope) -> Any? {
    // label selects which suspending call this instance performs
    override suspend operator fun invoke(scope: CoroutineScope): Any? =
        when (label) {
            0 -> viewModel.repository.getObviTixDetails()
            1 -> viewModel.repository.getSingleDetails()
            else -> viewModel.eventFlow.emit(Unit)
        }
}
