/*
 * Supplies the main screen's stories UI by delegating to the stories feature. The stories content
 * is shown only when a feature flag or an A/B test enables it, while the row and the lifecycle
 * binding are forwarded without checks.
 */
package app.bridge3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import app.abtests.AbTestKey
import app.data.DelegatingAdapter
import app.featureflags.FeatureFlag3
import crypto2.CryptoMediator
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.StoriesActions

class StoriesActionsImpl2 : StoriesActions
{
    @Composable
    override fun getStoriesContent(
        modifier: Modifier,
        onClick: Function0<Unit>,
        z: Boolean
    ) {
        val tz = CryptoMediator.getFeatureToggleApi()
        val property = FeatureFlag3.MAIN_SCREEN_STORIES_COLLAPSABLE
        val dOn = (tz as DelegatingAdapter).isFeatureEnabled(property)

        val abTestApi = CryptoMediator.getFeatureToggleApi()
        val abTestKey = AbTestKey.AB_TEST_MAIN_SCREEN_STORIES
        val abTestValue = (abTestApi as DelegatingAdapter).getAbTestValue(abTestKey)
        // A null A/B value counts as off. Otherwise the test is on when the value contains the ON
        // key, and such a value enables stories even with the flag off.
        val abTestOn = abTestValue?.contains(AbTestKey.Value.ON.key)?:false
        // When neither is on, nothing is emitted and the content slot stays empty.
        if (dOn || abTestOn)
        {
            val storiesFeature = StoriesFeatureProvider.getStoriesFeature()
            storiesFeature.getStoriesContent(modifier, onClick, z)
        }
    }

    @Composable
    override fun getStoriesRow(
        modifier: Modifier,
        flow: Flow<*>
    ) {
        StoriesFeatureProvider.getStoriesFeature().getStoriesRow(
            modifier,
            flow
        )
    }

    override fun openStory(lifecycle: Lifecycle) {
        // The "main" key keeps this lifecycle apart from the "shs_root" binding in
        // CyteLixActions.
        StoriesFeatureProvider.getStoriesFeature().bindLifecycleOwner("main", lifecycle)
    }
}
