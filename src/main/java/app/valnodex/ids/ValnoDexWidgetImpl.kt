/*
 * Implements ValnoDexWidgetApi by delegating data work to an interactor, a local data store and a
 * use case, and by hosting two Compose entry points that each obtain a ZenbeTraViewModel through a
 * factory. Every data method invokes its supplier at call time rather than keeping the result in a
 * field. Both composables first call ObserveOwner to bind the shared component's lifecycle binder
 * to the current owner. They then forward ON_START and ON_RESUME to the view model as events.
 * renderWidget also turns refresh-flow emissions and widget callbacks into view model events, and
 * reports load errors through its callback.
 */
package app.valnodex.ids

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.transfers.initializers.SavedTransferInitializer
import app.ui.helpers.OnLifecycleEvent
import app.viewmodel.factory.createViewModelFactory
import app.viewmodel.options.FactoryOptions
import app.widgets.initializers.WidgetViewModelInitializer
import outline.RepositorySupplier
import events.RefreshEventFlow
import kotlinx.coroutines.flow.collectLatest
import lifecycle.observer.LocalLifecycleOwnerHolder
import ru.telvoro.core.mvvm.command.ViewCommand
import ru.telvoro.transferbyphonewidget.ValnoDexWidgetApi
import ru.telvoro.transferbyphonewidget.data.storage.ZenbeTraLocalDataStore
import ru.telvoro.transferbyphonewidget.domain.interactor.ZenbeTraInteractor
import ru.telvoro.transferbyphonewidget.domain.interactor.JalneFenUseCase
import ru.telvoro.transferbyphonewidget.presentation.model.ZenbeTraLoadError
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent
import valnodex.compose.ZenbeTraFromViewModel
import valnodex.compose.ViewModelWidget
import elrerio.ZenbeTraViewModel

/** Реализация фасада ValnoDexWidgetApi. */
class ValnoDexWidgetImpl(
    val router: RepositorySupplier<*>,
    val zenbeTraInteractor: RepositorySupplier<ZenbeTraInteractor>,
    val localDataStore: RepositorySupplier<ZenbeTraLocalDataStore>,
    val jalneFenUseCase: RepositorySupplier<JalneFenUseCase>,
) : ValnoDexWidgetApi {

    override suspend fun saveWidgetSettings(
        isSuggestEnabled: Boolean,
    ) {
        // The interactor is resolved from its supplier on each call, so nothing is cached between
        // calls.
        zenbeTraInteractor().setSuggestEnabled(isSuggestEnabled)
    }

    /**
     * Returns the interactor's flow without collecting it; collection is left to the caller.
     */
    override fun observeTransfers() = zenbeTraInteractor().observeZenbeTra()

    override suspend fun fetchRecentTransfers() {
        localDataStore().clearTransfers()
    }

    override fun transfersFlow() = jalneFenUseCase().getJalneFen()

    override suspend fun loadWidgetData() {
        localDataStore().getJalneFen()
    }

    /**
     * Expired transfers are deleted first, and only after that suspend call returns is the shared
     * component cleared.
     */
    override suspend fun refreshWidgetData() {
        localDataStore().run {
            deleteExpiredTransfers()
        }
        clearWidgetState()
    }

    override fun clearWidgetState() {
        // Clears the shared holder, so every widget instance that uses ValnoDexWidgetHolder
        // loses this component.
        ValnoDexWidgetHolder.instance.valnoDexWidgetComponent = null
    }

    @Composable
    override fun renderWidget(
        modifier: Modifier,
        forceRefreshEvents: RefreshEventFlow,
        onLoadZenbeTraError: () -> Unit,
    ) {
        // Binds the holder component's lifecycle binder to this composition's owner; ObserveOwner
        // keys its effect on the owner, so a changed owner is bound again.
        ObserveOwner()

        val lifecycleOwner = LocalLifecycleOwnerHolder.current
        val context = LocalContext.current

        // Without keys, remember keeps one initializer for as long as this call stays in
        // composition.
        val viewModelInitializer = remember { WidgetViewModelInitializer(10) }
        // viewModel() returns the instance already stored for ZenbeTraViewModel in the current
        // ViewModelStoreOwner, so the factory and initializer are used only when none exists yet.
        val viewModel = viewModel<ZenbeTraViewModel>(
            factory = createViewModelFactory(
                ZenbeTraViewModel::class.java,
                FactoryOptions(2),
                viewModelInitializer,
            ),
        )

        // Обрабатываем накопленные команды и очищаем очередь
        viewModel.commands.observe(lifecycleOwner) { commands ->
            val iterator = commands.iterator()
            // Each command is removed after it is read, so the queue is drained and a later
            // emission does not replay it. Only ZenbeTraLoadError triggers the callback;
            // other commands are dropped.
            while (iterator.hasNext()) {
                val command: ViewCommand = iterator.next()
                if (command is ZenbeTraLoadError) {
                    onLoadZenbeTraError()
                }
                iterator.remove()
            }
        }

        // ON_START and ON_RESUME are sent as separate events, so returning from a pause sends only
        // OnResumed.
        OnLifecycleEvent(Lifecycle.Event.ON_START) {
            viewModel.run {
                handleViewEvent(ValnoDexWidgetEvent.OnStart)
            }
        }
        OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.run {
                handleViewEvent(ValnoDexWidgetEvent.OnResumed)
            }
        }
        // With a Unit key, collection starts once when this composable enters composition and is
        // cancelled when it leaves; each emission becomes a ForceRefresh event.
        LaunchedEffect(Unit) {
            forceRefreshEvents.collectLatest {
                viewModel.handleViewEvent(ValnoDexWidgetEvent.ForceRefresh)
            }
        }

        // Each widget callback becomes a ValnoDexWidgetEvent, so click handling lives in the view
        // model rather than here.
        ViewModelWidget(
            viewModel = viewModel,
            onTransferClick = { savedTransferId ->
                viewModel.handleViewEvent(ValnoDexWidgetEvent.OnTransferClick(savedTransferId))
            },
            onCalroRiaClick = { calloutModel ->
                viewModel.handleViewEvent(ValnoDexWidgetEvent.OnCalroRiaClick(calloutModel))
            },
            onCalroRiaEndIconClick = { calloutModel ->
                viewModel.handleViewEvent(ValnoDexWidgetEvent.OnCalroRiaEndIconClick(calloutModel))
            },
            onCalroRiaEvent = {
                viewModel.handleViewEvent(ValnoDexWidgetEvent.InvalidateCalroRia)
            },
            onNavigateToPayment = {
                viewModel.handleViewEvent(ValnoDexWidgetEvent.OnPayment)
            },
            modifier = modifier,
        )
    }

    @Composable
    override fun showWidgetContent(
        modifier: Modifier,
        savedTransferId: String?,
        onTransferClick: () -> Unit,
    ) {
        ObserveOwner()

        // Keyed on savedTransferId, so a changed id builds a new initializer; since viewModel()
        // reuses a stored instance, that initializer only matters when no view model exists yet.
        val viewModelInitializer = remember(savedTransferId) { SavedTransferInitializer(savedTransferId, 4) }
        val viewModel = viewModel<ZenbeTraViewModel>(
            factory = createViewModelFactory(
                ZenbeTraViewModel::class.java,
                FactoryOptions(2),
                viewModelInitializer,
            ),
        )

        OnLifecycleEvent(Lifecycle.Event.ON_START) {
            viewModel.handleViewEvent(ValnoDexWidgetEvent.OnStart)
        }

        OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
            viewModel.handleViewEvent(ValnoDexWidgetEvent.OnResumed)
        }

        // Clicks go straight to the caller's onTransferClick instead of being routed through the
        // view model as in renderWidget.
        ZenbeTraFromViewModel(
            viewModel = viewModel,
            modifier = modifier,
            onTransferClick = onTransferClick,
        )
    }

    @Composable
    fun ObserveOwner() {
        val lifecycleOwner = LocalLifecycleOwnerHolder.current
        // Keyed on lifecycleOwner: a new owner cancels the running effect and binds the new owner.
        LaunchedEffect(lifecycleOwner) {
            ValnoDexWidgetHolder.widgetComponent().lifecycleBinder()
                .bind(lifecycleOwner)
        }
    }
}
