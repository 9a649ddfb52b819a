/*
 * Exposes the templates screen in two composable forms and a suspend refresh for the cache. Both
 * composables get a TemplatesViewModel from the current view model store, send it Refresh on each
 * ON_START, and hand it to the UI composable. The second form also turns external
 * forceRefreshEvents into ForceRefresh events and reports LoadTemplatesError commands through a
 * callback.
 */
package templates.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import ru.telvoro.cache.data.cache.DataCache
import ru.telvoro.norvitro.NorviTroApi
import ru.telvoro.norvitro.domain.interactor.SuggestionInteractor
import ru.telvoro.norvitro.presentation.model.TemplatesCommand
import ru.telvoro.norvitro.presentation.model.TemplatesEvent
import templates.Content
import templates.NorviTro
import templates.widget.viewmodel.TemplatesViewModel

class NorviTroImpl(
    private val localDataSource: () -> DataCache,
    private val suggestionInteractor: () -> SuggestionInteractor,
) : NorviTroApi {

    @Composable
    override fun showTemplates(onTemplateClick: () -> Unit, modifier: Modifier) {
        // The factory runs only when the store has no TemplatesViewModel yet, so showPaymentsFlow
        // is read once, when the view model is created.
        val templatesViewModel: TemplatesViewModel = viewModel {
            TemplatesViewModel(
                showPaymentsFlow = appModuleImpl.showPaymentsFlow.value,
            )
        }
        // Fires on every start of the lifecycle, including a return from the background, so
        // templates reload each time the screen becomes visible.
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            templatesViewModel.handleViewEvent(TemplatesEvent.Refresh)
        }
        Content(
            viewModel = templatesViewModel,
            callback = onTemplateClick,
            modifier = modifier,
        )
    }

    @Composable
    override fun showTemplatesWithRefresh(
        modifier: Modifier,
        forceRefreshEvents: Flow<Unit>,
        onLoadTemplatesError: () -> Unit,
    ) {
        val templatesVM: TemplatesViewModel = viewModel {
            TemplatesViewModel(
                showPaymentsFlow = appModuleImpl.showPaymentsFlow.value,
            )
        }
        // The Unit key starts collection once per entry into composition; collectLatest cancels a
        // still-running handler when a newer event arrives.
        LaunchedEffect(Unit) {
            forceRefreshEvents.collectLatest {
                templatesVM.handleViewEvent(TemplatesEvent.ForceRefresh)
            }
        }
        val lifecycleOwner = LocalLifecycleOwner.current
        templatesVM.commands.observe(lifecycleOwner) { event ->
            when (event) {
                is TemplatesCommand.LoadTemplatesError -> onLoadTemplatesError()
            }
        }
        LifecycleEventEffect(Lifecycle.Event.ON_START) {
            templatesVM.handleViewEvent(TemplatesEvent.Refresh)
        }
        NorviTro(templatesVM, modifier)
    }

    /**
     * Обновляет кеш шаблонов и подсказки.
     */
    override suspend fun refreshTemplates() {
        // The returned value is discarded; the call is made only for its effect on the cache.
        localDataSource.invoke().getById()
        suggestionInteractor.invoke().clearSuggestions()
        // Cleared after the cache and suggestions are handled.
        NorviTroHolder.operationStatus = null
    }
}
