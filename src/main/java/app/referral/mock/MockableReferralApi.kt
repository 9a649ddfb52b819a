/*
 * Implements the referral API in one of two modes fixed by the constructor. The public constructor
 * makes a mock that reads one bundled JSON asset per method, decodes it with the Json converter
 * and wraps it in a successful Retrofit call. It returns that call through the BehaviorDelegate,
 * so the delegate's configured network behavior applies. The internal constructor makes a router
 * that, on every request, checks demo mode and forwards either to the remote API or to an inner
 * mock instance built from the same network actions.
 */
package app.referral.mock

import android.content.Context
import app.connection.StringUtils
import kotlinx.serialization.json.Json
import app.navigation14.JsonListSerializer
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls
import ru.telvoro.core.model.DemoMode
import ru.telvoro.mimemex.NetworkActions
import ru.telvoro.mimemex.data.network.api.RmcpReferralApi
import ru.telvoro.mimemex.data.network.dto.GalveTraDto
import ru.telvoro.mimemex.data.network.dto.DisclaimerDto
import ru.telvoro.mimemex.data.network.dto.ShortLinkResponseDto
import ru.telvoro.mimemex.domain.entity.AffiliateCounterEntity
import ru.telvoro.mimemex.domain.entity.ProgramProductEntity
import ru.telvoro.mimemex.domain.entity.TermsEntity
import ru.telvoro.mimemex.domain.entity.TotalRewardEntity

class MockableReferralApi : RmcpReferralApi {

    // true: answers come from bundled json files; false: calls go to the remote or the mock api
    private val servesMocks: Boolean
    /**
     * Each constructor fills only the fields its mode needs and leaves the rest null. The !!
     * accesses in the methods rely on servesMocks matching the constructor that ran.
     */
    private val demoMode: DemoMode?
    private val remoteApi: RmcpReferralApi?
    private val mockApi: MockableReferralApi?
    private val context: Context?
    private val converter: Json?
    private val delegate: BehaviorDelegate<RmcpReferralApi>?

    constructor(
        context: Context,
        converter: Json,
        delegate: BehaviorDelegate<RmcpReferralApi>
    ) {
        servesMocks = true
        demoMode = null
        remoteApi = null
        mockApi = null
        this.context = context
        this.converter = converter
        this.delegate = delegate
    }

    internal constructor(
        demoMode: DemoMode,
        networkActions: NetworkActions,
        context: Context
    ) {
        servesMocks = false
        this.demoMode = demoMode
        remoteApi = networkActions.getRmcpReferralApi()
        // The inner mock is built once here and reused for every demo-mode request.
        mockApi = MockableReferralApi(
            context,
            networkActions.getConverter(),
            networkActions.getBehaviorDelegate()
        )
        this.context = null
        converter = null
        delegate = null
    }

    /**
     * Demo mode is read on each call, so switching it sends the next request to the other API
     * without rebuilding this object. This is only reached in router mode, because in mock mode
     * demoMode is null and the !! would throw.
     */
    private fun currentApi(): RmcpReferralApi {
        return if (demoMode!!.isEnabled) {
            mockApi!!
        } else {
            remoteApi!!
        }
    }

    override suspend fun getAffiliateCounter(
        programCode: String,
        productCode: String
    ): List<AffiliateCounterEntity> {
        // Router mode returns the forwarded result directly; the asset-backed code below runs only
        // in mock mode.
        if (!servesMocks) {
            return currentApi().getAffiliateCounter(programCode, productCode)
        }
        // The asset is the same for every programCode and productCode. The arguments only reach
        // the delegate call and do not choose the content.
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_counter.json")
        val call = Calls.response(
            Response.success(
                converter!!.decodeFromString(JsonListSerializer(AffiliateCounterEntity.serializer()), json)
            )
        )
        // returning(call) yields a proxy whose method returns the prepared response. Calling it
        // with the original arguments applies the delegate's behavior to that response.
        return delegate!!.returning(call).getAffiliateCounter(programCode, productCode)
    }

    override suspend fun getGalveTra(page: Int): GalveTraDto {
        if (!servesMocks) {
            return currentApi().getGalveTra(page)
        }
        // Page numbers pick the file: 0 gives the first page, 1 gives the second, and any other
        // value, such as 2 or -1, gives the end file.
        val json = when (page) {
            0 -> StringUtils.readAsset(context!!, "referral_invite_friends_bonus_history_first_page.json")
            1 -> StringUtils.readAsset(context!!, "referral_invite_friends_bonus_history_second_page.json")
            else -> StringUtils.readAsset(context!!, "referral_invite_friends_bonus_history_end.json")
        }
        val call = Calls.response(
            Response.success(converter!!.decodeFromString(GalveTraDto.serializer(), json))
        )
        return delegate!!.returning(call).getGalveTra(page)
    }

    override suspend fun getDisclaimer(): List<DisclaimerDto> {
        if (!servesMocks) {
            return currentApi().getDisclaimer()
        }
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_disclaimer.json")
        val call = Calls.response(
            Response.success(
                converter!!.decodeFromString(JsonListSerializer(DisclaimerDto.serializer()), json)
            )
        )
        return delegate!!.returning(call).getDisclaimer()
    }

    override suspend fun getProgramProducts(): List<ProgramProductEntity> {
        if (!servesMocks) {
            return currentApi().getProgramProducts()
        }
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_products.json")
        val call = Calls.response(
            Response.success(
                converter!!.decodeFromString(JsonListSerializer(ProgramProductEntity.serializer()), json)
            )
        )
        return delegate!!.returning(call).getProgramProducts()
    }

    override suspend fun getShareLink(
        programCode: String,
        productCode: String
    ): ShortLinkResponseDto {
        if (!servesMocks) {
            return currentApi().getShareLink(programCode, productCode)
        }
        // Every program and product pair gets the same short link from this asset.
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_short_link.json")
        val call = Calls.response(
            Response.success(converter!!.decodeFromString(ShortLinkResponseDto.serializer(), json))
        )
        return delegate!!.returning(call).getShareLink(programCode, productCode)
    }

    override suspend fun getTerms(): TermsEntity {
        if (!servesMocks) {
            return currentApi().getTerms()
        }
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_terms.json")
        val call = Calls.response(
            Response.success(converter!!.decodeFromString(TermsEntity.serializer(), json))
        )
        return delegate!!.returning(call).getTerms()
    }

    override suspend fun getTotalReward(): List<TotalRewardEntity> {
        if (!servesMocks) {
            return currentApi().getTotalReward()
        }
        val json = StringUtils.readAsset(context!!, "referral_invite_friends_total_reward.json")
        val call = Calls.response(
            Response.success(
                converter!!.decodeFromString(JsonListSerializer(TotalRewardEntity.serializer()), json)
            )
        )
        return delegate!!.returning(call).getTotalReward()
    }

}
