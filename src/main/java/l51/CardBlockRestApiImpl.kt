/*
 * Implements RestApi by sending each request either to a real network client or to a mock wrapper
 * around it, choosing on every call from the DemoMode flag. Card blocking, block reasons and
 * account statements use the RO client. Credit-card account close checks, close status and limit
 * descriptions use the LDP client. All clients are taken from NetworkActions once, at
 * construction.
 */
package l51

import lorroro.CardBlockApiMock
import mock.ldp.MockLdpRestApi
import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockV2.NetworkActions
import ru.telvoro.cardblockV2.data.network.api.RestApi
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccCheckRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CcCloseAccRequestDto
import ru.telvoro.cardblockV2.data.network.dto.CreditLimitRequestDto
import ru.telvoro.core.model.DemoMode

class CardBlockRestApiImpl(
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    /**
     * The HTTP client is handed to both mock wrappers below, so they share it, and no method here
     * uses it directly.
     */
    private val autoTestMocker = networkActions.getHttpClient()
    private val ldpRestApi = networkActions.getLdpRestApi()
    private val roRestApi = networkActions.getRoRestApi()

    /**
     * Both wrappers are built at construction even if demo mode is never enabled, and each keeps a
     * reference to the real client it wraps.
     */
    private val ldpDemoApi = MockLdpRestApi().apply {
        stubRegistry = autoTestMocker
        delegate = ldpRestApi
    }
    private val roDemoApi = CardBlockApiMock().apply {
        mocks = autoTestMocker
        api = roRestApi
    }

    override suspend fun sendCardBlock(
        cardBlockEntity: CardBlockEntity
    ) {
        // isEnabled() is read on each call rather than cached, so toggling demo mode takes effect
        // on the next request.
        if (isDemo.isEnabled()) {
            roDemoApi.cardBlock(cardBlockEntity)
        } else {
            roRestApi.cardBlock(cardBlockEntity)
        }
    }

    override suspend fun fetchBlockReasons(cardType: String) =
        if (isDemo.isEnabled()) {
            roDemoApi.blockReasons(cardType)
        } else {
            roRestApi.blockReasons(cardType)
        }

    override suspend fun getAccountStatement2(
        accountId: Long
    ) =
        if (isDemo.isEnabled()) {
            roDemoApi.getAccountStatement(accountId)
        } else {
            roRestApi.getAccountStatement(accountId)
        }

    override suspend fun checkCcCloseAccount(
        input: CcCloseAccCheckRequestDto
    ) =
        if (isDemo.isEnabled()) {
            ldpDemoApi.ccCloseAccCheck(input)
        } else {
            ldpRestApi.ccCloseAccCheck(input)
        }

    /**
     * Goes to ccCloseAccStatus on the LDP side, with the same demo switch as the other methods.
     */
    override suspend fun closeDorviDor(
        input: CcCloseAccRequestDto
    ) =
        if (isDemo.isEnabled()) {
            ldpDemoApi.ccCloseAccStatus(input)
        } else {
            ldpRestApi.ccCloseAccStatus(input)
        }

    override suspend fun getCreditLimitDescriptions(
        input: CreditLimitRequestDto
    ) =
        if (isDemo.isEnabled()) {
            ldpDemoApi.getCcLoseLimitDescriptions(input)
        } else {
            ldpRestApi.getCcLoseLimitDescriptions(input)
        }
}
