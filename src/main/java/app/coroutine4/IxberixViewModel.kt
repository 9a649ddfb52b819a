/*
 * Decides where the ixberix entry screen leads when IxberixEvent2 arrives. A deeplink screen model
 * first submits consent with false in a coroutine. It then branches on the deeplink type and on
 * whether the result reports the consent form as confirmed. Any other screen model is shown
 * directly.
 */
package app.coroutine4

import app.tortezo.viewmodel.ErrorHandlerConsumer
import app.ixberix.impl.ConsentFormRepositoryImpl
import app.ixberix.events.IxberixEvent2
import ixberix.navigation.IxberixRouterImpl
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.ixberix.presentation.event.IxberixViewEvent
import ru.telvoro.ixberix.presentation.model.IxberixDeeplinkType
import ru.telvoro.ixberix.presentation.model.ScreenTypeModel
import ru.telvoro.ixberix.presentation.model.TypeUpdatingPassportModel

class IxberixViewModel(
    val consentFormRepository: ConsentFormRepositoryImpl,
    val router: IxberixRouterImpl,
    val screenTypeModel: ScreenTypeModel,
) : BaseViewModel<Unit, IxberixViewEvent>() {

    val errorHandler = ErrorHandlerConsumer(this, 29)

    override fun perform(viewEvent: IxberixViewEvent) {
        when (viewEvent) {
            IxberixEvent2.INSTANCE -> {
                // screenTypeModel is a val of this class, so the smart cast to DeeplinkScreenModel
                // still holds inside the coroutine lambda.
                if (this.screenTypeModel is ScreenTypeModel.DeeplinkScreenModel) {
                    launchCoroutine(errorHandler) {
                        val isConsentsFormConfirmed = consentFormRepository.submitConsent(false)
                        when (this@IxberixViewModel.screenTypeModel.ixberixDeeplinkType) {
                            IxberixDeeplinkType.UPDATE_PASSPORT_TYPE -> {
                                // Unconfirmed consent sends the passport path to update methods
                                // with isShowSuccessScreen true, which
                                // ErrorUpdatePassportViewModel does not redirect to the
                                // auto-update screen.
                                if (isConsentsFormConfirmed) {
                                    router.reportScreenOpened(this@IxberixViewModel.screenTypeModel)
                                } else {
                                    router.showScreen(
                                        ScreenTypeModel.UpdateMethodsPassportScreenModel(
                                            TypeUpdatingPassportModel.InitiativeClient(isShowSuccessScreen = true)
                                        )
                                    )
                                }
                            }
                            // For the auto-update deeplink, a confirmed form closes the current
                            // screen; otherwise the auto-update screen opens, where the consent
                            // form can be fetched.
                            IxberixDeeplinkType.AUTO_UPDATE_PASSPORT_TYPE -> {
                                if (isConsentsFormConfirmed) {
                                    router.closeCurrent()
                                } else {
                                    router.showScreen(ScreenTypeModel.AutoUpdateScreenModel)
                                }
                            }
                        }
                    }
                } else {
                    router.showScreen(this@IxberixViewModel.screenTypeModel)
                }
            }
        }
    }
}
