/*
 * Turns a Gson JSON tree into a RendaRioEntity. map reads the header image URL, the title, an
 * optional footer array and a required widgets array. Each widget goes through mapWidgetData,
 * which dispatches on its "type" to a per-widget mapper, and buttons and links share mapAction for
 * their nested action object. No state is held; the mappers throw on a missing or malformed
 * required field, and map catches such exceptions inside runCatching, logs them and returns null.
 */
package ru.telvoro.businessmodel.offer.cylafen.rendario

import app.logging2.LoggerHolder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Button
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Feature
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Link
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.NumberedList
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Portfolio
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Space
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Text
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TextSmallCentered
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleLarge
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.TitleMedium
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Widget

internal class RendaRioDtoEntityMapper {

    /**
     * from.asJsonObject runs outside runCatching, so input that is not a JSON object throws to the
     * caller instead of returning null.
     */
    fun map(from: JsonElement): RendaRioEntity? = with(from.asJsonObject) {
        val headerJson = getAsJsonObject("header")
        // One failing widget, bad enum name or missing required key discards the whole entity, not
        // just the part that failed.
        runCatching {
            // footer is mapped only when present; the JSON "widgets" array is required and becomes
            // postFooter.
            RendaRioEntity(
                header = RendaRioEntity.Header(headerJson["imageUrl"].asString),
                title = get("title").asString,
                footer = getAsJsonArray("footer")?.map { mapWidgetData(it) },
                postFooter = getAsJsonArray("widgets").map { mapWidgetData(it) },
            )
        }.onFailure {
            LoggerHolder.logError()
        }.getOrNull()
    }

    private fun mapWidgetData(jsonElement: JsonElement): Widget = with(jsonElement) {
        val widgetType = asJsonObject["type"].asString
        val jsonData = asJsonObject.getAsJsonObject("data")
        // Type names must match exactly and are case-sensitive. JSON "Spacer" builds a Space, and
        // any unlisted type throws, which makes the whole map call return null.
        when (widgetType) {
            "TitleLarge" -> mapTitleLarge(jsonData)
            "TitleMedium" -> mapTitleMedium(jsonData)
            "Text" -> mapText(jsonData)
            "TextSmallCentered" -> mapTextSmallCentered(jsonData)
            "Button" -> mapButton(jsonData)
            "Link" -> mapLink(jsonData)
            "Spacer" -> mapSpace(jsonData)
            "NumberedList" -> mapNumberedList(jsonData)
            "Portfolio" -> mapPortfolio(jsonData)
            "Feature" -> mapFeature(jsonData)
            else -> throw IllegalArgumentException("Widget with type $widgetType is not supported yet")
        }
    }

    private fun mapTitleLarge(
        json: JsonObject,
    ) = TitleLarge(text = json["text"].asString)

    private fun mapTitleMedium(
        json: JsonObject,
    ) = TitleMedium(text = json["text"].asString)

    private fun mapText(
        json: JsonObject,
    ) = Text(text = json["text"].asString)

    private fun mapTextSmallCentered(
        json: JsonObject,
    ) = TextSmallCentered(text = json["text"].asString)

    /**
     * Style.valueOf needs the exact enum constant name, otherwise it throws
     * IllegalArgumentException.
     */
    private fun mapButton(
        json: JsonObject,
    ) = Button(
        style = Button.Style.valueOf(json["style"].asString),
        text = json["text"].asString,
        action = mapAction(json.getAsJsonObject("action")),
    )

    private fun mapLink(
        json: JsonObject,
    ) = Link(
        text = json["text"].asString,
        action = mapAction(json.getAsJsonObject("action")),
    )

    /**
     * The size arrives as a JSON string parsed with toInt, so "16" gives 16, while "16.5" throws
     * NumberFormatException.
     */
    private fun mapSpace(
        json: JsonObject,
    ) = Space(size = (json["value"].asString.toInt()))

    private fun mapNumberedList(
        json: JsonObject,
    ) = NumberedList(
        json.getAsJsonArray("items").map { it.asString }
    )

    private fun mapAction(
        json: JsonObject,
    ): Action {
        val actionType = json["type"].asString
        val dataJson = json.getAsJsonObject("data")

        // Unlike an unknown widget type, an unrecognised action type does not throw but yields
        // Action.Unknown. OpenPdf takes its URL from the "link" key, as OpenLink does; only
        // OpenLink reads absolutePdfLink, which stays null when the key is absent.
        return when (actionType) {
            "NetworkRequest" -> Action.NetworkRequest(
                relativeUrl = dataJson["relativeUrl"].asString,
                httpMethod = Action.NetworkRequest.RequestMethod.valueOf(dataJson["method"].asString),
            )
            "OpenDeeplink" -> Action.Deeplink(
                deeplink = dataJson["deeplink"].asString,
            )
            "OpenPdf" -> Action.Pdf(
                pdfUrl = dataJson["link"].asString,
            )
            "OpenLink" -> Action.Link(
                link = dataJson["link"].asString,
                absolutePdfLink = dataJson.get("absolutePdfLink")?.asString,
            )
            else -> Action.Unknown
        }
    }

    private fun mapFeature(
        json: JsonObject,
    ) = Feature(
        icon = Icon(url = json.getAsJsonObject("icon")["url"].asString),
        title = json["title"].asString,
        subtitle = json["subtitle"].asString,
    )

    /**
     * Only title is required; highlights, composition, description and ratio become null when
     * their key is absent. Once composition exists, its labels and items are required.
     */
    private fun mapPortfolio(
        json: JsonObject,
    ) = Portfolio(
        title = json["title"].asString,
        highlights = json.getAsJsonArray("highlights")?.map {
            Portfolio.Highlight(
                value = it.asJsonObject["value"].asString,
                description = it.asJsonObject["description"].asString,
            )
        },
        composition = json.getAsJsonObject("composition")?.let {
            Portfolio.Composition(
                toolLabel = it["toolLabel"].asString,
                shareLabel = it["shareLabel"].asString,
                items = it.getAsJsonArray("items").map {
                    // sharePercent is parsed from its string form with BigDecimal, so "12.5" stays
                    // exactly 12.5; shareColor must name a Color constant exactly.
                    Portfolio.ToolShare(
                        tool = it.asJsonObject["tool"].asString,
                        sharePercent = BigDecimal(it.asJsonObject["sharePercent"].asString),
                        shareColor = Color.valueOf(it.asJsonObject["shareColor"].asString),
                    )
                },
            )
        },
        description = json["description"]?.asString,
        ratio = json.getAsJsonArray("ratio")?.map {
            // ratio entries are parsed the same way as composition items.
            Portfolio.ToolShare(
                tool = it.asJsonObject["tool"].asString,
                sharePercent = BigDecimal(it.asJsonObject["sharePercent"].asString),
                shareColor = Color.valueOf(it.asJsonObject["shareColor"].asString),
            )
        },
    )
}
