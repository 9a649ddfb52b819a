package app.goal.settings

// Loads either the goal categories (branch 0) or the hints.
class LoadCategoriesOrHintsContinuation(
    private val presenter: GoalSettingsViewModel,
    private val branch: Int,
) {

    suspend fun invoke() {
        // Any branch other than 0 loads hints.
        when (branch) {
            0 -> presenter.goalCategoriesInteractor.loadCategories()
            else -> presenter.hintsInteractor.loadHints()
        }
    }
}
