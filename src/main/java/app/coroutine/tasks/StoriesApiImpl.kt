package app.coroutine.tasks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.event.SecureStoriesViewModel
import app.layout.RefreshableContent
import kotlinx.coroutines.flow.Flow
import ru.telvoro.stories.SpecificStoriesApi

// Implementation of the SpecificStoriesApi interface to provide stories UI
class StoriesApiImpl(
    val provideStoriesViewModel: () -> SecureStoriesViewModel,
) : SpecificStoriesApi {

    @Composable
    override fun showSpecificStory(
        modifier: Modifier,
        refreshEvents: Flow<Unit>, // Flow to trigger content refresh
    ) {
        // Create or reuse ViewModel for stories screen
        val navigator = viewModel<SecureStoriesViewModel> {
            // Runs only when the current store owner has no SecureStoriesViewModel yet, so
            // recomposition reuses that instance instead of calling the provider again.
            provideStoriesViewModel.invoke()
        }

        // Show content in a RefreshableContent layout
        RefreshableContent(modifier, navigator, refreshEvents)
    }
}
