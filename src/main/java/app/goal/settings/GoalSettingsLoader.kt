/*
 * Prepares goal settings through the view model. When the settings params have a product id, it
 * loads that goal and saves it. When there is no id, it turns on edit mode, toggles the state's
 * buttons, and then shows success or opens the card info screen. reset runs after either branch.
 */
package app.goal.settings

internal class GoalSettingsLoader(private val presenter: GoalSettingsViewModel) {

    suspend fun load() {
        val productId = presenter.settingsParams.productId

        if (productId != null) {
            loadGoal(productId)
            presenter.reset()
        } else {
            createGoal()
            presenter.reset()
        }
    }

    private suspend fun loadGoal(productId: String) {
        val goal = presenter.goalSettingsInteractor.loadGoal(
            productId = productId,
            productType = presenter.settingsParams.productType
        )

        presenter.saveGoal(goal)
    }

    private suspend fun createGoal() {
        val canEdit = presenter.goalProductsInteractor.setEditMode(
            editMode = true,
        )

        presenter.updateState { state ->
            state.toggleButtons()
        }

        // An empty result from setEditMode leads to the success screen; any other result opens the
        // card info screen instead.
        if (canEdit.isEmpty()) {
            presenter.showSuccess()
        } else {
            presenter.router.cardInfoScreen()
        }
    }

}
