/*
 * Handles clicks on the start error screen and never updates state. TryAgain depends on mode: M4I
 * reopens the broker screen with the stored, possibly null, screen and the event source, and
 * Calculate exits the entrance flow. CallPhone builds two support phone items from string
 * resources and passes them to router.showTariffs. The remaining events map straight to router
 * calls, and ViewCreated does nothing.
 */
package dalberel.presentation.viewmodel

import app.viewmodel4.ProductScope
import app.result2.SupportPhoneItem
import beldeto.mapper.ResourceMapper
import dalberel.res.DalbeRelStrings
import ru.telvoro.dalberel.AppUpdateActions
import ru.telvoro.dalberel.domain.interactor.AppEntranceInteractor
import ru.telvoro.dalberel.presentation.model.errorscreen.StartErrorEvent
import ru.telvoro.dalberel.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.core.mvvm.typed.BaseViewModel

internal class StartErrorViewModel(
    private val mode: ProductScope,
    private val screen: BrokerScreen?,
    private val router: Router,
    private val appUpdateActions: AppUpdateActions,
    private val phonesProvider: ResourceMapper,
    private val appEntranceInteractor: AppEntranceInteractor,
) : BaseViewModel<SimpleState, StartErrorEvent>() {

    override fun perform(viewEvent: StartErrorEvent) {
        when (viewEvent) {
            // This explicit no-op keeps the when exhaustive.
            StartErrorEvent.ViewCreated -> Unit

            is StartErrorEvent.TryAgainClick -> when (mode) {
                ProductScope.M4I -> appEntranceInteractor.openBrokerScreen(
                    screen = screen,
                    source = viewEvent.source
                )

                ProductScope.Calculate -> appEntranceInteractor.onExit()
            }
            // The strings are resolved on every click rather than cached, and the order is fixed:
            // the Russian entry comes first, then the foreign one.
            StartErrorEvent.CallPhoneClick -> router.showTariffs(
                listOf(
                    with(phonesProvider.resourceManager) {
                        SupportPhoneItem(
                            title = getString(DalbeRelStrings.dalberel_russian_phone_title),
                            subtitle = getString(DalbeRelStrings.dalberel_russian_phone_subtitle),
                            phoneNumber = getString(DalbeRelStrings.dalberel_russian_phone_number)
                        )
                    },
                    with(phonesProvider.resourceManager) {
                        SupportPhoneItem(
                            title = getString(DalbeRelStrings.dalberel_foreign_phone_title),
                            subtitle = getString(DalbeRelStrings.dalberel_foreign_phone_subtitle),
                            phoneNumber = getString(DalbeRelStrings.dalberel_foreign_phone_number)
                        )
                    },
                )
            )

            StartErrorEvent.SendEmailClick -> router.openDashboard()

            StartErrorEvent.BackClick -> router.close()

            StartErrorEvent.DeviceInfoClick -> router.finishFlow()

        }
    }
}
