/*
 * Serves main-popup requests in demo mode from bundled assets. For the JSON endpoints it registers
 * a mock response on the real API method's path with the interceptor, then calls the real API so
 * the interceptor can answer with the registered asset. The image endpoint skips the network
 * entirely and reads an asset directly.
 */
package app.events9

import android.content.Context
import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import app.connection.StringUtils
import java.net.HttpURLConnection
import kotlinx.coroutines.delay
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import ru.telvoro.mainpopup.data.network.api.RestApi

class MockMainPopupRestApi(
    private val context: Context,
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * Registration must come before the restApi call so the mock is in place when the request is
     * made.
     */
    override suspend fun getMainPopup() = run {
        (autoTestMocker.registerPathMock(restApi::getMainPopup) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "main_pop_up_default.json"
        )
        restApi.getMainPopup()
    }

    override suspend fun loadImage(imageUrl: String): Response<ResponseBody> {
        // Fixed 500 ms pause, then the asset bytes are returned as a successful response body
        // without going through the interceptor.
        delay(500L)
        val fileBody = StringUtils.readAssetBytes(context, "banner_main_pop_up_image.webp")
        return Response.success(fileBody.toResponseBody())
    }

    override suspend fun popupShown(popupId: Long) {
        // Registers an empty JSON object as the body for the popupShown path before the real call
        // goes out.
        autoTestMocker.registerPathMock(restApi::popupShown)
            .respondWithStatus(body = "{}")
        return restApi.popupShown(popupId)
    }

    override suspend fun preloadMainPopup(popupId: String) = run {
        (autoTestMocker.registerPathMock(restApi::preloadMainPopup) as GarroNiaMock).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "main_pop_up_default.json"
        )
        restApi.preloadMainPopup(popupId)
    }
}
