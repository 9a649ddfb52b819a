/*
 * Routes each banner request either to the real network API or to a mock-backed path, depending on
 * which constructor built the instance. The first constructor makes an outer proxy that holds the
 * network API plus a nested proxy built by the second constructor, and on every call picks the
 * nested one when demo mode is enabled. The nested proxy registers a canned response on the
 * autotest helper for the matching API method, then calls the same API. Image loading in that path
 * skips the API and reads a bundled asset instead.
 */
package app.data.banner

import android.content.Context
import fendevia.FileMock
import autotest.AutoTestHelper
import fileutils.readAssetBytes
import java.io.IOException
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import ru.telvoro.banner.NetworkActions
import ru.telvoro.banner.data.network.api.RestApi
import ru.telvoro.businessmodel.elbevel.BannerDisplayPointEntity
import ru.telvoro.core.model.DemoMode

/**
 * Mode 0 switches between the network API and the mocked API depending on demo mode.
 * Mode 1 registers autotest mocks before calling the network API.
 */
class BannerApiProxy : RestApi {

    /**
     * 0 for an instance from the first constructor, 1 for one from the second; every override
     * branches on it.
     */
    private val mode: Int
    private val restApi: RestApi
    /**
     * Holds the nested BannerApiProxy when mode is 0 and the AutoTestHelper when mode is 1; the
     * casts in the methods rely on this pairing.
     */
    private val autoTestHelper: Any
    /**
     * Holds the DemoMode when mode is 0 and the Context when mode is 1.
     */
    private val autoTestConfiguration: Any

    constructor(
        isDemo: DemoMode,
        networkActions: NetworkActions,
        context: Context,
        autoTestMocker: AutoTestHelper,
    ) {
        this.mode = 0
        this.autoTestConfiguration = isDemo
        this.restApi = networkActions.getRestApi()
        // The nested proxy shares this same restApi, so demo calls reach the real API object but
        // with mocks registered first.
        this.autoTestHelper = BannerApiProxy(context, restApi, autoTestMocker)
    }

    constructor(context: Context, restApi: RestApi, autoTestMocker: AutoTestHelper) {
        this.mode = 1
        this.restApi = restApi
        this.autoTestHelper = autoTestMocker
        this.autoTestConfiguration = context
    }

    /**
     * Demo mode is re-checked on every request, so toggling it takes effect on the next call
     * without rebuilding the proxy.
     */
    fun selectApi(): RestApi =
        if ((autoTestConfiguration as DemoMode).isEnabled()) autoTestHelper as BannerApiProxy else restApi

    override suspend fun getBanners(displayPoint: String) =
        when (mode) {
            0 -> selectApi().getBanners(displayPoint)
            else -> {
                val mocker = autoTestHelper as AutoTestHelper
                // Any display point not listed here, including unknown strings, gets the
                // transaction history banner file.
                val fileName = when (displayPoint) {
                    BannerDisplayPointEntity.PRODUCT_STOREFRONT_TOP.value -> "renraria_banners_top.json"
                    BannerDisplayPointEntity.PRODUCT_STOREFRONT_MIDDLE.value -> "renraria_banners_middle.json"
                    BannerDisplayPointEntity.SUCCESS_SCREEN_PAYMENTS.value -> "ss_payments_banners.json"
                    BannerDisplayPointEntity.SUCCESS_SCREEN_TRANSFERS.value -> "ss_transfers_banners.json"
                    BannerDisplayPointEntity.SAVINGS_DASHBOARD_S_BANNER.value -> "banner_savings_dashboard.json"
                    BannerDisplayPointEntity.STOREFRONT_PROMO_BANNER.value -> "promo_banner.json"
                    BannerDisplayPointEntity.TAX_INVOICES_BANNER.value -> "banner_tax_invoices.json"
                    BannerDisplayPointEntity.MAIN_CAROUSEL_L_BANNER.value -> "carousel_banners.json"
                    else -> "transactionhistory_v3_banners.json"
                }
                (mocker.mock(restApi::getBanners) as FileMock).respondWithFile(200, fileName)
                // Called only after the mock is registered, so this call receives the file
                // response.
                restApi.getBanners(displayPoint)
            }
        }

    override suspend fun getActiveOperationSuccessScreenBanner(payload: String) =
        when (mode) {
            0 -> selectApi().getActiveOperationSuccessScreenBanner(payload)
            else -> {
                ((autoTestHelper as AutoTestHelper).mock(restApi::getActiveOperationSuccessScreenBanner) as FileMock)
                    .respondWithFile(200, "banner_ao_success_screen.json")
                restApi.getActiveOperationSuccessScreenBanner(payload)
            }
        }

    @Throws(IOException::class)
    override suspend fun loadImage(url: String): Response<ResponseBody> =
        when (mode) {
            0 -> selectApi().loadImage(url)
            else -> {
                // Never touches restApi: waits 500 ms, then always returns a successful response
                // with the asset's bytes.
                delay(500L)
                val bytes = (autoTestConfiguration as Context).readAssetBytes("banner_main_pop_up_image.png")
                Response.success(bytes.toResponseBody())
            }
        }

    override suspend fun closeBanner(bannerId: Long) {
        when (mode) {
            0 -> selectApi().closeBanner(bannerId)
            else -> {
                (autoTestHelper as AutoTestHelper).mock(restApi::closeBanner).respond(body = "{}")
                restApi.closeBanner(bannerId)
            }
        }
    }

    override suspend fun bannerShown(bannerId: Long) {
        when (mode) {
            0 -> selectApi().bannerShown(bannerId)
            else -> {
                (autoTestHelper as AutoTestHelper).mock(restApi::bannerShown).respond(body = "{}")
                restApi.bannerShown(bannerId)
            }
        }
    }
}
