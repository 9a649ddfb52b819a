/*
 * Implements Router by forwarding screen moves to GlobalNavigator and story work to StoryActions.
 * Back, exit and the set-limit route go through the navigator, while the card screen is launched
 * as an activity intent. Confirmation requests and lifecycle observation are delegated to story
 * actions.
 */
package mirelix.navigation

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle

import app.mirelix.setlimit.LimitsHowItWorksAction
import app.intents.withExtras
import app.navigation.navigate

import mirelix.serialization.SetLimitRoute

import ru.telvoro.mirelix.StoryActions
import ru.telvoro.mirelix.domain.entity.SetLimitParams
import ru.telvoro.mirelix.presentation.navigation.Router
import ru.telvoro.mirelix.presentation.ui.activity.MireLixActivity
import ru.telvoro.core.presentation.navigation.GlobalNavigator

internal class MireLixRouter(
    private val navigator: GlobalNavigator,
    private val storyActions: StoryActions,
    private val context: Context,
) : Router {

    override fun goBack() {
        navigator.back()
    }

    override fun openSetLimit(setLimitParams: SetLimitParams) {
        navigator.open(SetLimitRoute(setLimitParams), save = false)
    }

    override fun openMireLix(cardId: Long) {
        val intent = Intent(context, MireLixActivity::class.java)
        // The card id is stored under "keyCardIdV2", so whatever reads this intent must use that
        // exact key.
        intent.withExtras("keyCardIdV2" to cardId)
        navigator.navigate(intent)
    }

    override fun close() {
        navigator.exit()
    }

    override suspend fun requestConfirmation(
        storyId: String,
        confirmationRequest: LimitsHowItWorksAction,
    ) {
        storyActions.loadStory(
            storyId = storyId,
            confirmationRequest = confirmationRequest,
        )
    }

    /**
     * Nothing is navigated here; the lifecycle is only handed to storyActions for observation.
     */
    override fun navigateTo(lifecycle: Lifecycle) {
        storyActions.observeLifecycle(lifecycle)
    }
}
