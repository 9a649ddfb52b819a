/*
 * Builds a wiki search item and tags its link with UTM query parameters naming the screen the
 * search was opened from. The entry point is read from SearchDataStorage on each call. A deeplink
 * entry or no recorded entry point leaves out utm_content, and a blank link is passed through
 * untouched.
 */
package app.search.mapper

import ru.telvoro.businessmodel.search.SearchEntryPointType
import ru.telvoro.search.data.storage.SearchDataStorage
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.WikiModelMapper
import ru.telvoro.search.presentation.model.results.GeneralModel
import java.util.UUID

class WikiMapper(
    private val searchDataStorage: SearchDataStorage
) : WikiModelMapper {

    override fun toWikiItem(
        elementEntity: SearchResultsEntity.WikiElementEntity
    ): GeneralModel.ItemModel {

        var link = elementEntity.link
        if (!link.isBlank()) {
            val entryScreen = when (searchDataStorage.getEntryPoint()) {
                SearchEntryPointType.MAIN_SCREEN -> "main_screen"
                SearchEntryPointType.MORE_SCREEN -> "more_screen"
                SearchEntryPointType.HISTORY_SCREEN -> "history_screen"
                SearchEntryPointType.PAYMENT_SCREEN -> "payment_screen"
                SearchEntryPointType.STOREFRONT_SCREEN -> "storefront_screen"
                SearchEntryPointType.DEEPLINK -> null
                null -> null
            }
            // From the main screen this yields
            // "utm_medium=ronline&utm_source=global_search&utm_content=main_screen"; without an
            // entry screen only the first two pairs remain.
            val utm = listOfNotNull(
                "utm_medium=ronline",
                "utm_source=global_search",
                entryScreen?.let { "utm_content=" + it }
            ).joinToString(separator = "&")

            // If the link already has a query, the tags are appended with "&", otherwise a query
            // is started with "?".
            link = if (link.contains("?")) {
                link + "&" + utm
            } else {
                link + "?" + utm
            }
        }

        return GeneralModel.ItemModel(
            id = UUID.randomUUID().toString(),
            link = link,
            iconUrl = elementEntity.icon?.url,
            iconNeedsPaint = elementEntity.icon?.needsPaint ?: true,
            title = elementEntity.title,
            maxLines = 3
        )
    }
}
