/*
 * Shows the stories section for account details, sliding it in only when the installment state
 * maps to a story with a usable id. A blank or missing storyId keeps the section hidden.
 */
package accountdetails.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.map
import app.accountdetails.AccountDetailsViewModel

internal object StoryScreen {

    @Composable
    fun Show(viewModel: AccountDetailsViewModel) {
        // The mapped LiveData starts at null, so visibility is false until a model arrives.
        val state = viewModel.installmentTsState.map(StateAdapter::toStoriesModel).observeAsState(null)
        val item = state.value

        // For example, a storyId of " " counts as blank, so the section stays hidden. Entry
        // expands vertically and fades in together over 200ms.
        AnimatedVisibility(
            visible = item?.storyId.isNullOrBlank().not(),
            enter = expandVertically(animationSpec = tween(200)) +
                fadeIn(animationSpec = tween(200, easing = LinearEasing)),
        ) {
            StoriesSection(state.value, viewModel)
        }
    }

}
