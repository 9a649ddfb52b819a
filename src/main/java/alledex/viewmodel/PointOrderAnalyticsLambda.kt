/*
 * A suspend block that asks the interactor to prepare the delivery from the params model and opens
 * the result screen for both success and error. Only a success also sends an analytics event,
 * built from the ordered point, the location permission and the analytic map of the cached
 * statement. The coroutine scope passed in is not used.
 */
package alledex.viewmodel

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.businessmodel.delivery.model.PointModel
import ru.telvoro.alledex.AmplitudeActions
import ru.telvoro.alledex.presentation.model.ResultScreenModel
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel

// Orders the delivery to the point, opens the result screen and reports a successful order
internal class PointOrderAnalyticsLambda(private val presenter: PointSelectionViewModel, private val paramsModel: AlleDexParamsModel, private val point: PointModel?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val router = presenter.router
        // ViewStateReducer(9) is applied before the suspending prepareParams call, so the state
        // changes before the result is known.
        presenter.updateState(ViewStateReducer(9))
        val deliveryResultModel = presenter.interactor.prepareParams(paramsModel)
        if (deliveryResultModel is ResultScreenModel.SuccessScreenModel) {
            router.openResultScreen(deliveryResultModel)
            // Preselected is true when the ordered point equals the cached point; with a null
            // point and no cached point it is also true, since null equals null.
            val analytics = point == presenter.mapCache.getCachedPoint()
            val analyticsData = presenter.deliveryCacheStorage.getParams()
            val model = analyticsData?.statementModel
            val amplitudeHandler = presenter.amplitudeEventHandler
            // A nullable cast is used, so a missing map, a missing key or a null value gives an
            // empty string, while a non-String value throws ClassCastException.
            val documentName = model?.paramsAnalyticMap?.get("document_name") as String? ?: ""
            val name = point?.namePoint ?: ""
            val hasGeo = presenter.hasLocationPermission()
            val categoryId = model?.paramsAnalyticMap?.get("category_id") as String? ?: ""
            val typeId = model?.paramsAnalyticMap?.get("type_id") as String? ?: ""
            val eventParams = mapOf(
                "delivery_method" to "point_of_issue",
                "partner_name" to name,
                "geo" to hasGeo.toString(),
                "preselected" to analytics.toString(),
                "document_name" to documentName,
                "category_id" to categoryId,
                "type_id" to typeId
            )
            (amplitudeHandler.actions as AmplitudeActions).sendEvent("Delivery_Statement_Point_Order", eventParams)
        } else {
            // Any result that is neither success nor error throws NoWhenBranchMatchedException, so
            // a new result type needs its own branch here.
            if (deliveryResultModel !is ResultScreenModel.ErrorScreenModel) throw NoWhenBranchMatchedException()
            router.openResultScreen(deliveryResultModel)
        }
    }
}
