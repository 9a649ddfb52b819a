/*
 * Loads the restructuring screen for a view model. Depending on a config flag, it asks the
 * repository either to cancel restructuring or for a payment schedule. It then maps the returned
 * entity by its screen type, logs a screen view and pushes the matching state. Params, repository,
 * mappers and analytics all come from the view model passed at construction, and load suspends
 * while the repository call runs.
 */
package restructuring

import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringProgramsState

internal class RestructuringProgramsLoad(
    private val viewModel: RestructuringProgramsViewModel
) {

    suspend fun load() {
        val params = viewModel.params
        // The flag decides which ids are required: productId and creditType when enabled,
        // otherwise loanNumber. A missing required id fails in requireNotNull with
        // IllegalArgumentException before the repository is called.
        val entity = if (viewModel.configActions.isEnabled()) {
            viewModel.repository.cancelRestructuring(
                productId = requireNotNull(params.productId),
                creditType = requireNotNull(params.creditType),
            )
        } else {
            // loanNumber is passed as the productId argument of getPaymentSchedule.
            viewModel.repository.getPaymentSchedule(
                productId = requireNotNull(params.loanNumber),
            )
        }

        // Both handled screen types log the screen view with a null loanPeriod before updating
        // state. Any other type throws IllegalStateException from error(), so no state is pushed.
        when (entity.type) {
            RestructuringFlowEntity.ScreenType.CARD_LIST -> {
                val model = viewModel.cardListMapper.map(entity)
                viewModel.analytics.logScreenView(
                    screenId = model.screenId,
                    creditType = params.loanType?.type,
                    loanPeriod = null,
                )
                viewModel.updateState(RestructuringProgramsState.Programs(model))
            }
            RestructuringFlowEntity.ScreenType.STATUS -> {
                val model = viewModel.statusMapper.map(entity)
                viewModel.analytics.logScreenView(
                    screenId = model.screenId,
                    creditType = params.loanType?.type,
                    loanPeriod = null,
                )
                viewModel.updateState(RestructuringProgramsState.Status(model))
            }
            else -> error("getPrograms should return only CARD_LIST screenType")
        }
    }

}
