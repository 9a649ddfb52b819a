/*
 * Builds a Card from a Gson JSON object. Its type and main flag each come from either a nested
 * {id, name} object or a plain name paired with a sibling typeId or mainId field; the payment
 * system takes the same two forms, but its nested id is parsed by the context. Each of these keeps
 * both the enum and the display name. Dates, settings, currency, account and procuration
 * credentials go back to the context, so the embedded account is parsed by whatever Account
 * adapter that Gson instance has.
 */
package ru.telvoro.rmobile.utils.deserializer

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardMainType
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import java.lang.reflect.Type
import java.util.Date

@StabilityInferred(parameters = 0)
@Deprecated("Используем dto в модуле и маппим на объекты из businessmodule")
class CardDeserializer : JsonDeserializer<Card> {

    override fun deserialize(
        element: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Card {
        val jsonObject = element.asJsonObject
        // Unlike expire below, open is deserialized only when its key exists; otherwise it is
        // null.
        val open = if (jsonObject.has("open")) context.deserialize<Date>(
            jsonObject["open"],
            Date::class.java
        ) else null
        val type: CardType
        val typeName: String
        // Same three-way rule as the account type. With no key, the enum is DEBIT and the name is
        // empty. An object is matched by id, with DEBIT as the fallback. A plain value is the
        // name, and the enum comes from typeId.
        if (!jsonObject.has("type")) {
            type = CardType.DEBIT
            typeName = ""
        } else if (jsonObject["type"].isJsonObject) {
            type = CardType.entries.find { it.id == jsonObject["type"].asJsonObject["id"].asInt }
                ?: CardType.DEBIT
            typeName = jsonObject["type"].asJsonObject["name"].asString
        } else {
            type = context.deserialize(jsonObject["typeId"], CardType::class.java)
            typeName = jsonObject["type"].asString
        }
        // Status has no nested form. It is read only from statusId, and when get returns null it
        // becomes ACTIVE_MAIN.
        val status =
            if (jsonObject["statusId"] != null) context.deserialize<CardStatus>(
                jsonObject["statusId"],
                CardStatus::class.java
            )!! else CardStatus.ACTIVE_MAIN
        val main: CardMainType
        val mainName: String
        // The main flag follows the type rule. It defaults to MAIN when the key is absent or when
        // the nested id matches no CardMainType entry.
        if (!jsonObject.has("main")) {
            main = CardMainType.MAIN
            mainName = ""
        } else if (jsonObject["main"].isJsonObject) {
            main =
                CardMainType.entries.find { it.id == jsonObject["main"].asJsonObject["id"].asInt }
                    ?: CardMainType.MAIN
            mainName = jsonObject["main"].asJsonObject["name"].asString
        } else {
            main = context.deserialize(jsonObject["mainId"], CardMainType::class.java)
            mainName = jsonObject["main"].asString
        }
        val paymentSystem: CardPaymentSystem
        val paymentSystemName: String
        // Payment system differs from type and main. With no key it is NONE. A nested id is
        // converted by the context's CardPaymentSystem handling instead of an entries lookup. A
        // plain name without paymentSystemId gives RBA.
        if (!jsonObject.has("paymentSystem")) {
            paymentSystem = CardPaymentSystem.NONE
            paymentSystemName = ""
        } else if (jsonObject["paymentSystem"].isJsonObject) {
            paymentSystem = context.deserialize(
                jsonObject["paymentSystem"].asJsonObject["id"],
                CardPaymentSystem::class.java
            )
            paymentSystemName = jsonObject["paymentSystem"].asJsonObject["name"].asString
        } else {
            paymentSystem = if (jsonObject.has("paymentSystemId"))
                context.deserialize<CardPaymentSystem>(jsonObject["paymentSystemId"], CardPaymentSystem::class.java)!!
            else CardPaymentSystem.RBA
            paymentSystemName = jsonObject["paymentSystem"].asString
        }
        // When their key is absent, settings, currency and account get newly built defaults, so
        // Card never holds null for them. A present key that deserializes to null throws at !!.
        val settings =
            if (jsonObject.has("settings")) context.deserialize<Card.Settings>(
                jsonObject["settings"],
                Card.Settings::class.java
            )!! else Card.Settings()
        val currency =
            if (jsonObject.has("currency")) context.deserialize<Currency>(
                jsonObject["currency"],
                Currency::class.java
            )!! else Currency()
        val account =
            if (jsonObject.has("account")) context.deserialize<Account>(
                jsonObject["account"],
                Account::class.java
            )!! else Account()

        // accountId is read from the top-level object, separately from the nested account, and
        // defaults to 0. Cashback, miles, lpc, gpc, balance, hold and debts take no default, so a
        // missing key stays null in Card.
        return Card(
            id = jsonObject.get("id")?.asLong ?: 0L,
            alien = jsonObject.get("alien")?.asBoolean ?: false,
            procurationCredentials = context.deserialize(
                jsonObject["procurationCredentials"],
                Card.ProcurationCredentials::class.java
            ),
            account = account,
            currency = currency,
            icdbId = jsonObject.get("icdbId")?.asLong ?: 0L,
            open = open,
            expire = context.deserialize(jsonObject["expire"], Date::class.java),
            pan = jsonObject.get("pan")?.asString ?: "",
            cardholder = jsonObject.get("cardholder")?.asString ?: "",
            product = jsonObject.get("product")?.asString ?: "",
            name = jsonObject.get("name")?.asString ?: "",
            balance = jsonObject.get("balance")?.asDouble,
            hold = jsonObject.get("hold")?.asDouble,
            smsNotificationEnabled = jsonObject.get("smsNotificationEnabled")?.asBoolean ?: false,
            favorite = jsonObject.get("favorite")?.asBoolean ?: false,
            cashbackBalance = jsonObject.get("cashbackBalance")?.asDouble,
            cashbackCurrency = jsonObject.get("cashbackCurrency")?.asString,
            milesAmount = jsonObject.get("milesAmount")?.asBigDecimal,
            milesCurrency = jsonObject.get("milesCurrency")?.asString,
            lpc = jsonObject.get("lpc")?.asString,
            gpc = jsonObject.get("gpc")?.asString,

            digital = jsonObject.get("digital")?.asBoolean ?: false,
            debts = jsonObject.get("debts")?.asDouble,
            prevCashbackBalance = jsonObject.get("prevCashbackBalance")?.asBigDecimal,
            prevCashbackCurrency = jsonObject.get("prevCashbackCurrency")?.asString,
            accountId = jsonObject.get("accountId")?.asLong ?: 0L,
            typeId = type,
            statusId = status,
            mainId = main,
            paymentSystemId = paymentSystem,
            settings = settings,

            type = typeName,
            main = mainName,
            paymentSystem = paymentSystemName,
        )
    }
}
