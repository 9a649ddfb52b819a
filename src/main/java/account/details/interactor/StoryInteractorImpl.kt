/*
 * Keeps a set of viewed story ids in the tooltip store under one key; showStory adds an id to it,
 * and getStoryTitle offers the configured environment value only while that value is non-blank and
 * not yet in the set.
 */
package account.details.interactor

import installments.tooltip.InstallmentsTooltipStore
import ru.telvoro.brimemex.ConfigActions
import ru.telvoro.brimemex.domain.interactor.StoryInteractor

internal class StoryInteractorImpl(
    private val configActions: ConfigActions,
    private val storyPreferences: InstallmentsTooltipStore,
) : StoryInteractor {

    override fun showStory(id: String) {
        val storyIds = storyPreferences.readStringSet("cc_acc_viewed_story_ids").toMutableSet()
        val isChanged = storyIds.add(id)
        // Writes back only when the id was new, so repeated calls leave the store untouched.
        if (isChanged) {
            storyPreferences.putStringSet("cc_acc_viewed_story_ids", storyIds)
        }
    }

    override fun getStoryTitle(): String? {
        val title = configActions.environment
        return if (title.isNotBlank() && storyPreferences.readStringSet("cc_acc_viewed_story_ids").contains(title).not()) title else null
    }
}
