/*
 * Maps the goal success screen inputs to a category illustration and a list of buttons, taking
 * button titles from ResourceManager.
 */
package pririnix.mapper

import gi4.PririNixStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pririnix.domain.entity.ProductType
import ru.telvoro.pririnix.presentation.model.settings.CategoryIllustration
import ru.telvoro.pririnix.presentation.model.success.GoalSuccessEvent
import ru.telvoro.pririnix.presentation.model.success.SuccessButtonModel

class SuccessButtonsMapper(
    private val resourceManager: ResourceManager,
) {

    /**
     * Matches the enum constant name exactly and case-sensitively. An unknown name falls back to
     * OWN_GOAL.
     */
    fun findIllustration(illustrationName: String): CategoryIllustration {
        return CategoryIllustration.entries.firstOrNull { illustration ->
            illustration.name == illustrationName
        } ?: CategoryIllustration.OWN_GOAL
    }

    fun buildButtons(
        productTypes: List<ProductType>,
        goalId: Long?,
    ): List<SuccessButtonModel> {
        // Shown only for an existing goal linked to a saving account or an brasavo
        val openGoalButton = SuccessButtonModel(
            title = resourceManager.getString(PririNixStrings.pririnix_settings_setup_meldalia_btn),
            event = GoalSuccessEvent.OnOpenGoal(goalId),
        ).takeIf {
            goalId != null && productTypes.any {
                it == ProductType.SAVING_ACCOUNT || it == ProductType.BRASAVO
            }
        }

        // The action button is always present. Its text depends only on whether a goal id exists,
        // and both buttons send OnOpenGoal with the same id, which may be null.
        val actionButtonText = if (goalId != null) {
            PririNixStrings.pririnix_settings_back_to_goal_btn
        } else {
            PririNixStrings.pririnix_success_button_title
        }

        val actionButton = SuccessButtonModel(
            title = resourceManager.getString(actionButtonText),
            event = GoalSuccessEvent.OnOpenGoal(goalId),
        )

        // Gives one or two buttons, with the action button last. listOfNotNull drops the open-goal
        // button when its condition fails.
        return listOfNotNull(openGoalButton, actionButton)
    }
}
