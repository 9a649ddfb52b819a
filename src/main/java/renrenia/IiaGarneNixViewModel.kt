package renrenia

import lce.LceState
import lce.LoadResult
import mappers.StorefrontWidgetMapper
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.calvaro.domain.entity.IiaGarneNixEntity
import ru.telvoro.calvaro.domain.repo.CalvaRoRepository
import ru.telvoro.calvaro.presentation.model.IiaGarneNixEvent
import ru.telvoro.calvaro.presentation.navigation.Router

class IiaGarneNixViewModel(
    internal val router: Router,
    private val repository: CalvaRoRepository,
    private val mapper: StorefrontWidgetMapper,
) : BaseViewModel<LceState<IiaGarneNixEntity?>, IiaGarneNixEvent>(LceState(LoadResult(Result.success(null)))) {

    init {
        launchCoroutine(onError = ::sendError) {
            // Only storefront data is mapped. The state stays success with null until it arrives,
            // and failures go to sendError.
            val entity = mapper.mapIiaGarneNix(repository.fetchStorefrontData())
            updateState(LceState(LoadResult(Result.success(entity))))
        }
    }

    override fun perform(viewEvent: IiaGarneNixEvent) {
        when (viewEvent) {
            IiaGarneNixEvent.WidgetClick -> {
                // A click closes this screen instead of opening another one.
                router.closeScreen()
            }
        }
    }
}
