/*
 * Prepares the file preview step of the delivery flow. On creation it maps the incoming params
 * into deliveryCacheStorage, shows the file's name in the state and sends a preview analytics
 * event. The Next button later reads those stored params back, so it relies on init having stored
 * them. Back, Next and Success events then lead to navigation or state updates.
 */
package alledex.viewmodel

import app.auth3.SharedActionHolder
import app.logging.DomainMapper
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.infrastructure.cache.DeliveryCacheStorage
import ru.telvoro.alledex.presentation.model.event.PreviewEvent
import ru.telvoro.alledex.presentation.model.state.PreviewState
import ru.telvoro.alledex.presentation.navigation.Router

/** ViewModel экрана предпросмотра файла. */
class PreviewViewModel(
    private val router: Router,
    initDeliveryParams: AlleDexParamsEntity,
    paramsModelMapper: DomainMapper,
    private val deliveryCacheStorage: DeliveryCacheStorage,
    private val amplitudeEventHandler: SharedActionHolder,
) : BaseViewModel<PreviewState, CoreViewEvent>() {

    /**
     * Params are stored before the state is set or analytics are sent, so the analytics fields
     * come from the mapped model.
     */
    init {
        val deliveryParamsModel = paramsModelMapper.toAlleDexParamsModel(
            initDeliveryParams
        )
        deliveryCacheStorage.params = deliveryParamsModel
        updateState(
            PreviewState(
                loading = false,
                fileModel = initDeliveryParams.fileModel,
                screenTitle = initDeliveryParams.fileModel.displayName
            )
        )

        val statement = deliveryParamsModel.statementModel

        // Missing keys become empty strings, while a non-String value would fail the cast.
        val documentName = statement.paramsAnalyticMap["document_name"] as String? ?: ""
        val categoryId = statement.paramsAnalyticMap["category_id"] as String? ?: ""
        val typeId = statement.paramsAnalyticMap["type_id"] as String? ?: ""

        val commonProperties = mapOf(
            "document_name" to documentName,
            "category_id" to categoryId,
            "type_id" to typeId
        )
        (amplitudeEventHandler.first() as AmplitudeActions).sendEvent(
            eventName = "Delivery_Statement_Preview",
            eventParams = commonProperties
        )
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not a PreviewEvent fails this cast with ClassCastException.
        handleViewEvent(event as PreviewEvent)
    }

    private fun handleViewEvent(viewEvent: PreviewEvent) {
        when (viewEvent) {
            PreviewEvent.BackClick -> {
                router.navigateBack()
            }

            PreviewEvent.NextButtonClick -> {
                val statement = deliveryCacheStorage.params?.statementModel
                // If the stored params or their statement are null, Next does nothing: no event is
                // sent and there is no navigation.
                if (statement != null) {
                    val documentName = statement.paramsAnalyticMap["document_name"] as String? ?: ""
                    val categoryId = statement.paramsAnalyticMap["category_id"] as String? ?: ""
                    val typeId = statement.paramsAnalyticMap["type_id"] as String? ?: ""

                    val commonProperties = mapOf(
                        "document_name" to documentName,
                        "category_id" to categoryId,
                        "type_id" to typeId
                    )

                    (amplitudeEventHandler.first() as AmplitudeActions).sendEvent(
                        eventName = "Delivery_Statement_Preview_Click",
                        eventParams = commonProperties
                    )
                    // Navigation happens only after the click event has been sent.
                    router.navigateToStart()
                }
            }

            is PreviewEvent.Error -> {

            }

            // Success only clears the loading flag and leaves the rest of the state unchanged.
            PreviewEvent.Success -> {
                updateState {
                    it.copy(
                        loading = false
                    )
                }
            }
        }
    }
}
