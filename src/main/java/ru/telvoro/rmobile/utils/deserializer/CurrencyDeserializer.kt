/*
 * Builds a Currency from a JSON object whose name may be a string or a nested object with its own
 * name field. sort is optional and defaults to 0, while every other field is read with no
 * fallback.
 */
package ru.telvoro.rmobile.utils.deserializer

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.telvoro.businessmodel.currency.Currency
import java.lang.reflect.Type

@StabilityInferred(parameters = 0)
@Deprecated("Используем dto в модуле и маппим на объекты из businessmodule")
class CurrencyDeserializer : JsonDeserializer<Currency> {

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Currency {
        val jsonObject = element.asJsonObject
        // A nested {"name": "Rouble"} yields "Rouble"; a plain string is used as it is.
        val jsonName =
            if (jsonObject.has("name") && jsonObject["name"].isJsonObject) jsonObject["name"].asJsonObject["name"].asString else jsonObject["name"].asString
        var sort = 0
        // Any failure while reading sort leaves it at 0, including an absent key, which fails on
        // the null element, or a non-numeric value.
        try {
            sort = jsonObject["sort"].asInt
        } catch (ignored: Throwable) {
        }
        // Unlike sort, each of these reads assumes its key is present and of the right kind.
        return Currency(
            id = jsonObject["id"].asString,
            symbol = jsonObject["symbol"].asString,
            name = jsonName,
            precision = jsonObject["precision"].asInt,
            code = jsonObject["code"].asString,
            shortName = jsonObject["shortName"].asString,

            sort = sort
        )
    }
}
