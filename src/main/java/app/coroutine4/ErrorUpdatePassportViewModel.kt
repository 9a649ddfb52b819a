/*
 * Routes the user onward from the passport update error screen once an ErrorUpdatePassportEvent
 * arrives, based on the update type and banner type given at construction. The state is set once,
 * in init, to a fixed object.
 */
package app.coroutine4

import app.ixberix.events.ErrorUpdatePassportEvent
import ixberix.navigation.IxberixRouterImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.ixberix.domain.entity.BannerType
import ru.telvoro.ixberix.presentation.event.ErrorUpdatePassportViewEvent
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel
import states.ErrorUpdatePassportObject

class ErrorUpdatePassportViewModel(
    val router: IxberixRouterImpl,
    val eventType: BannerType,
    val typeUpdatingPassportModel: TypeUpdatingPassportModel,
) : BaseViewModel<CoreViewState, ErrorUpdatePassportViewEvent>() {

    init {
        updateState(ErrorUpdatePassportObject.INSTANCE)
    }

    override fun perform(viewEvent: ErrorUpdatePassportViewEvent) {
        when (viewEvent) {
            is ErrorUpdatePassportEvent -> {
                // An initiative client that should not see a success screen always returns to the
                // auto-update screen, before the banner type is looked at.
                if (typeUpdatingPassportModel is TypeUpdatingPassportModel.InitiativeClient && !typeUpdatingPassportModel.isShowSuccessScreen) {
                    router.showScreen(ScreenTypeModel.AutoUpdateScreenModel)
                    return
                }
                // Example: InitiativeClient(isShowSuccessScreen = true) with UPDATE_RETRY shows
                // the unsuccessful-update screen, and with any banner type not listed the current
                // screen closes.
                when (eventType) {
                    BannerType.REQUEST_PERMISSION -> {
                        router.showScreen(
                            ScreenTypeModel.UpdateMethodsPassportScreenModel(
                                typeUpdatingPassportModel
                            )
                        )
                    }
                    BannerType.UNSUCCESSFUL_UPDATE, BannerType.UPDATE_RETRY -> {
                        router.showScreen(ScreenTypeModel.UnsuccessfulUpdateScreenModel)
                    }
                    else -> router.closeCurrent()
                }
            }
        }
    }
}
