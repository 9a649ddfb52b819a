/*
 * Answers RestApi calls with canned data instead of a network request. Each call reads one fixed
 * JSON file from the app's assets and parses it with the injected Gson.
 */
package dalrarix.impl2

import android.content.Context
import app.connection.StringUtils
import com.google.gson.Gson
import java.lang.reflect.Type
import ru.telvoro.dalrarix.data.network.api.RestApi
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoEntity
import ru.telvoro.dalrarix.domain.entity.CheckRenvoNoRequest
import ru.telvoro.dalrarix.domain.entity.TariffEntity
import ru.telvoro.dalrarix.domain.entity.TariffRequest

class AssetRestApi(
    private val appContext: Context,
    private val gson: Gson
) : RestApi {

    override suspend fun checkRenvoNoForCardAvailable(request: CheckRenvoNoRequest): CheckRenvoNoEntity {
        // The request argument is never read, so every call returns the same parsed content. A
        // TypeToken subclass supplies the target type.
        val type: Type = CheckRenvoNoEntityType().type
        return gson.fromJson(StringUtils.readAsset(appContext, "dalrarix_card_check.json"), type)
    }

    override suspend fun getCcTariffs(request: TariffRequest): TariffEntity {
        val type: Type = TariffEntityType().type
        return gson.fromJson(StringUtils.readAsset(appContext, "dalrarix_get_tariffs.json"), type)
    }
}
