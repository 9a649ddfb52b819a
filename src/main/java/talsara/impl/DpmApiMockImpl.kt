/*
 * Serves canned DpmApi responses read from local files instead of the network. Each file-backed
 * method reads a file through readFileAsString, decodes it with the injected Json into the
 * response type, and wraps it in a successful Retrofit Call. It then returns the result through
 * the BehaviorDelegate, whose proxy applies the delegate's simulated network behavior before
 * yielding the body.
 */
package talsara.impl

import android.content.Context
import app.connection.readFileAsString
import kotlinx.serialization.json.Json
import retrofit2.Call
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls
import ru.telvoro.talsara.data.network.api.dmpapi.DpmApi
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto
import ru.telvoro.talsara.domain.entity.IxberixPageUrlResultEntity

internal class DpmApiMockImpl(
    private val appContext: Context,
    private val kotlinXSerialization: Json,
    private val delegate: BehaviorDelegate<DpmApi>,
) : DpmApi {

    override suspend fun getIxberixWebPageURL(
        showAsWebView: String,
        ixberixWebRedirectionAsString: String,
    ): IxberixPageUrlResultEntity {
        val jsonResult = appContext.readFileAsString("talsara_get_ixberix_page_url")
        val response: Call<IxberixPageUrlResultEntity> = Calls.response(
            Response.success(
                kotlinXSerialization.decodeFromString(
                    IxberixPageUrlResultEntity.serializer(),
                    jsonResult
                )
            )
        )

        // The arguments are forwarded to the proxy but do not change the canned result.
        return delegate.returning(response).getIxberixWebPageURL(
            showAsWebView, ixberixWebRedirectionAsString
        )
    }

    /**
     * Returns success at once without going through the delegate, so no simulated delay or failure
     * applies to this call.
     */
    override suspend fun updatePermissionStatus(requestBody: String, status: String, cdtId: String?): Response<Unit> {
        return Response.success(Unit) // TODO пока нет мокового ответа
    }

    override suspend fun getDigitalProfile(requestBody: String): DigitalProfileDto {
        val jsonResult = appContext.readFileAsString("talsara_get_digital_profile.json")
        val response: Call<DigitalProfileDto> = Calls.response(
            Response.success(
                kotlinXSerialization.decodeFromString(
                    DigitalProfileDto.serializer(),
                    jsonResult
                )
            )
        )

        return delegate.returning(response).getDigitalProfile(requestBody)
    }
}
