/*
 * Completes goal submission. It either fetches settings or updates the goal, disables the Create
 * buttons, and builds the success screen data from the current products. It then sends an
 * analytics event, opens the success screen, and clears both the interactor and the view model
 * state.
 */
package app.goal.settings

import kotlinx.coroutines.flow.first
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsState
import ru.telvoro.pririnix.presentation.model.settings.GoalSettingsSuccessState

internal class SubmitGoalAction(
    private val viewModel: GoalSettingsViewModel,
) {
    suspend operator fun invoke() {
        val params = viewModel.settingsParams
        // When there is no product id, or the product type is UNKNOWN, the settings are fetched.
        // Otherwise the goal is updated for that product.
        val successEntity = if (params.productId == null || params.productType == ProductType.UNKNOWN) {
            viewModel.goalSettingsInteractor.getSettings()
        } else {
            viewModel.goalSettingsInteractor.updateGoal(params.productId, params.productType)
        }

        // The Create buttons are disabled before the state is read below, so those reads see the
        // updated state.
        viewModel.updateState(HideCreateButtonsAction())
        // This suspends until the settings flow emits its first value.
        val settings = viewModel.goalSettingsInteractor.observeSettings().first()
        // UNKNOWN types are dropped here, so buttons are built only for known product types.
        val productTypes = (
            (viewModel.stateData as GoalSettingsState).products +
                (viewModel.stateData as GoalSettingsState).pendingProducts
            )
            .map { it.type }
            .filter { it != ProductType.UNKNOWN }
        val buttons = viewModel.successScreenElementsProvider.buildButtons(productTypes, successEntity.goalId)

        viewModel.successParamsFlow.emit(
            GoalSettingsSuccessState(
                successEntity.title,
                successEntity.subtitle,
                buttons,
                viewModel.successScreenElementsProvider.findIllustration(settings.targetCategory),
            ),
        )

        // Unlike productTypes, this list keeps UNKNOWN entries for the analytics event.
        val accountTypes = (
            (viewModel.stateData as GoalSettingsState).products +
                (viewModel.stateData as GoalSettingsState).pendingProducts
            )
            .map { it.type }
        // targetSelected is true only when at least one pending product exists.
        viewModel.successAnalyticsEventHandler.trackGoalsSuccess(
            screen = "create",
            flowType = viewModel.getFlowType(),
            accountTypes = accountTypes,
            targetSelected = (viewModel.stateData as GoalSettingsState).pendingProducts.isNotEmpty(),
            item = settings,
            goalId = successEntity.goalId,
        )

        // The success screen is opened first, and then the product settings and view model are
        // cleared.
        viewModel.router.openSuccessScreen()
        viewModel.productsSettingsInteractor.clear()
        viewModel.reset()
    }
}
