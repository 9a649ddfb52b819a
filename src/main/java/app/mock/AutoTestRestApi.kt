/*
 * Implements RestApi as a wrapper over another RestApi, binding each of the four read methods to a
 * fixture file with status 200 through the shared mocker. The route is registered again on every
 * call, then the call goes to the wrapped instance with the same arguments.
 */
package app.mock

import autotest.AutoTestMocker
import mockroute.MockRoute
import retrofit2.Response
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.subscriptions.data.network.api.RestApi
import ru.telvoro.subscriptions.data.network.dto.ChangeAccountDto
import ru.telvoro.subscriptions.data.network.dto.UnlinkSbpDto

// Demo-mode API: read calls register a canned JSON response for the called method before
// going through the wrapped API; write calls succeed without it.
class AutoTestRestApi(
    val autoTestMocker: AutoTestMocker,
    val restApi: RestApi,
) : RestApi {

    /**
     * Returns an empty success without touching the mocker or the wrapped API, so the dto is
     * ignored.
     */
    override suspend fun changeAccount(dto: ChangeAccountDto) = Response.success(Unit)

    /**
     * The route is keyed by a reference to the wrapped API's own method; the cast throws
     * ClassCastException if the mocker returns anything other than a MockRoute.
     */
    override suspend fun getSbpSubscriptions(parentSpanId: ParentSpanId) = run {
        (autoTestMocker.route(restApi::getSbpSubscriptions) as MockRoute).respond(200, "subscriptions_sbp_links.json")
        restApi.getSbpSubscriptions(parentSpanId)
    }

    override suspend fun getSubscriptionById(subscriptionId: Long) = run {
        (autoTestMocker.route(restApi::getSubscriptionById) as MockRoute).respond(200, "subscriptions_subscription.json")
        restApi.getSubscriptionById(subscriptionId)
    }

    override suspend fun getSubscriptions(parentSpanId: ParentSpanId) = run {
        (autoTestMocker.route(restApi::getSubscriptions) as MockRoute).respond(200, "subscriptions_list.json")
        restApi.getSubscriptions(parentSpanId)
    }

    override suspend fun rubTransferAccounts() = run {
        (autoTestMocker.route(restApi::rubTransferAccounts) as MockRoute).respond(200, "subscriptions_current_accounts.json")
        restApi.rubTransferAccounts()
    }

    /**
     * Like changeAccount, this succeeds locally and never calls the wrapped API.
     */
    override suspend fun unlinkSbp(dto: UnlinkSbpDto) = Response.success(Unit)
}
