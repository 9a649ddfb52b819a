/*
 * Builds an Account from a Gson JSON object and accepts two shapes for type and status. Each is
 * either a nested object carrying an id and a name, or a plain value with the enum read from a
 * sibling typeId or statusId field. Dates, currency, rates and cards are passed back to the
 * deserialization context, so whichever adapters that Gson instance has parse them. Most absent
 * keys fall back to a default value instead of failing.
 */
package ru.telvoro.rmobile.utils.deserializer

import androidx.compose.runtime.internal.StabilityInferred
import app.date.CardListTypeToken
import app.date.RateListTypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.account.Account.Rate
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency
import java.lang.reflect.Type
import java.util.Date

@StabilityInferred(parameters = 0)
@Deprecated("Используем dto в модуле и маппим на объекты из businessmodule")
class AccountDeserializer : JsonDeserializer<Account> {

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Account {
        val jsonObject = element.asJsonObject
        // open and close stay null when their key is absent; a present key is converted by the
        // context's Date handling.
        val open = if (jsonObject.has("open")) context.deserialize<Date>(
            jsonObject["open"],
            Date::class.java
        ) else null
        val close = if (jsonObject.has("close")) context.deserialize<Date>(
            jsonObject["close"],
            Date::class.java
        ) else null
        // An absent currency key gives a default Currency(). A present key that deserializes to
        // null throws at !! instead of reaching Account.
        val currency =
            if (jsonObject.has("currency")) context.deserialize<Currency>(
                jsonObject["currency"],
                Currency::class.java
            )!! else Currency()
        val type: AccountType
        val typeName: String
        // Type has three cases. With no key, the enum is CURRENT and the name is empty. With an
        // object such as {"id": 2, "name": "Current"}, the id is matched against AccountType
        // entries, with CURRENT when nothing matches. Otherwise the value itself is the display
        // name and the enum comes from typeId.
        if (!jsonObject.has("type")) {
            type = AccountType.CURRENT
            typeName = ""
        } else if (jsonObject["type"].isJsonObject) {
            type = AccountType.entries.find { it.id == jsonObject["type"].asJsonObject["id"].asInt }
                ?: AccountType.CURRENT
            typeName = jsonObject["type"].asJsonObject["name"].asString
        } else {
            type = context.deserialize(jsonObject["typeId"], AccountType::class.java)
            typeName = jsonObject["type"].asString
        }
        // Status has four cases. A missing key, or an object whose id matches no entry, gives
        // OPEN. A matching object id gives that entry. A non-object status uses statusId when
        // present and gives NOT_FOUND when it is not.
        val status = if (!jsonObject.has("status")) AccountStatus.OPEN
        else if (jsonObject["status"].isJsonObject)
            AccountStatus.entries.find {
                it.id == jsonObject["status"].asJsonObject["id"].asInt
            }
                ?: AccountStatus.OPEN
        else if (jsonObject.has("statusId")) context.deserialize<AccountStatus>(
            jsonObject["statusId"],
            AccountStatus::class.java
        )!!
        else AccountStatus.NOT_FOUND

        // The list's element type comes from RateListTypeToken().type, so the context knows each
        // element is a Rate; cards use CardListTypeToken the same way.
        val rates =
            if (jsonObject.has("rates")) context.deserialize<List<Rate>>(
                jsonObject["rates"],
                RateListTypeToken().type
            )!! else emptyList()
        // Only the subtype's name is kept. An object yields its name field, a primitive yields its
        // string, and an absent key yields an empty string.
        val subtype =
            if (!jsonObject.has("subtype")) ""
            else if (jsonObject["subtype"].isJsonObject)
                jsonObject["subtype"].asJsonObject["name"].asString
            else jsonObject["subtype"].asString
        val cards =
            if (jsonObject.has("cards")) context.deserialize<List<Card>>(
                jsonObject["cards"],
                CardListTypeToken().type
            )!! else emptyList()
        // get returns null for an absent key, so each ?: supplies the default. balance has no
        // default and stays null, which keeps a missing balance distinct from zero.
        return Account(
            id = jsonObject.get("id")?.asLong ?: 0L,
            lpc = jsonObject.get("lpc")?.asString ?: "",
            gpc = jsonObject.get("gpc")?.asString ?: "",
            alien = jsonObject.get("alien")?.asBoolean ?: false,
            cba = jsonObject.get("cba")?.asString ?: "",
            balance = jsonObject.get("balance")?.asDouble,
            name = jsonObject.get("name")?.asString ?: "",
            rate = jsonObject.get("rate")?.asDouble ?: 0.0,
            isBlocked = jsonObject.get("isBlocked")?.asBoolean ?: false,
            favorite = jsonObject.get("favorite")?.asBoolean ?: false,

            open = open,
            close = close,
            currency = currency,
            typeId = type,
            statusId = status,
            subtype = subtype,
            rates = rates,
            cards = cards,
            type = typeName
        )
    }
}
