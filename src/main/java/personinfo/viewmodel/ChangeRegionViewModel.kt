/*
 * Drives a region-change screen. It starts with a content state whose bottom sheet is hidden and
 * opens contacts on one event. On a region-selected event it stores the region, refetches the
 * profile and notifies region listeners.
 */
package personinfo.viewmodel

import sybeza.bottomsheet.ViewModelErrorConsumer
import personinfo.event.ChangeRegionEvent
import personinfo.event.ChangeRegionEvent2
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository
import ru.telvoro.personinfo.presentation.event.ChangeRegionViewEvent
import ru.telvoro.personinfo.presentation.navigation.Router
import app.personinfo.state.ChangeRegionContent

class ChangeRegionViewModel(
    internal val router: Router,
    private val regionRepository: app.ui5.SharedHolder,
    private val clientManager: ClientManager,
    private val refreshPersonInfoRepository: RefreshPersonInfoRepository
) : BaseViewModel<CoreViewState, ChangeRegionViewEvent>() {

    private val scope = ViewModelErrorConsumer(this, 16)

    init {
        updateState(ChangeRegionContent(isBottomSheetShown = false))
    }

    override fun perform(viewEvent: ChangeRegionViewEvent) {
        when (viewEvent) {
            ChangeRegionEvent -> router.openContacts()
            is ChangeRegionEvent2 -> launchCoroutine(scope) {
                regionRepository.saveRegionId(viewEvent.regionEntity.id, viewEvent.regionEntity.id)
                regionRepository.saveRegionName(viewEvent.regionEntity.regionName, viewEvent.regionEntity.regionName)
                clientManager.getProfile(false)
                refreshPersonInfoRepository.notifyRegionChanged()
            }
        }
    }
}
