package renrenia

import interactors.IWidgetClicksInteractor
import lce.LceState
import lce.LoadResult
import mappers.StorefrontWidgetMapper
import messages.IMessagesCache
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calvaro.domain.entity.RenreNiaEntity
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.presentation.model.RenreNiaEvent
import ru.telvoro.calvaro.presentation.navigation.Router

class RenreNiaWidgetViewModel(
    private val productId: String,
    private val productName: String?,
    private val router: Router,
    private val repository: CalvaRoRepository,
    private val mapper: StorefrontWidgetMapper,
    private val messagesCache: IMessagesCache,
    private val renreNiaWidgetClicksInteractor: IWidgetClicksInteractor
) : BaseViewModel<LceState<RenreNiaEntity?>, RenreNiaEvent>(LceState(LoadResult(Result.success(null)))) {

    /**
     * Cached so WidgetClick can open the details screen. It stays null if loading fails.
     */
    private var savingsEntity: RenreNiaEntity? = null


    init {
        launchCoroutine(onError = ::sendError) {
            // Messages are fetched before mapping because mapData needs them together with the
            // forecast data.
            val messages = messagesCache.getMessages()
            savingsEntity = mapper.mapData(repository.getForecastData(), messages)

            updateState(LceState(LoadResult(Result.success(savingsEntity))))
        }
    }

    override fun perform(viewEvent: RenreNiaEvent) {
        when (viewEvent) {
            RenreNiaEvent.WidgetClick -> {
                // A local copy allows the smart cast. Clicks before the data loads do nothing: no
                // click is published and no navigation happens.
                val savingsEntity = savingsEntity
                if (savingsEntity != null) {
                    renreNiaWidgetClicksInteractor.clicks.publish(Unit)
                    router.openRenreNia(
                        savingsEntity, productId, productName
                    )
                }
            }
        }

    }

}
