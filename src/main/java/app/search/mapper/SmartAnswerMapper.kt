/*
 * Builds the smart answer card from a server search section, or null when the section has no
 * result elements. The text is taken from the first smart answer element, while the category size
 * counts every element in the section. The FAQ and premium feedback switches are read from
 * ConfigActions on each mapping, so a config change shows on the next map call.
 */
package app.search.mapper

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.search.ConfigActions
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.model.results.SmartAnswerModel

class SmartAnswerMapper(
    internal val configActions: ConfigActions
) : CoreMapper<SmartAnswerModel?, SearchResultsEntity.ServerSectionEntity> {

    override fun map(
        from: SearchResultsEntity.ServerSectionEntity
    ): SmartAnswerModel? = toSmartAnswerModel(from)

    private fun toSmartAnswerModel(
        from: SearchResultsEntity.ServerSectionEntity
    ): SmartAnswerModel? {
        val elements = from.results?.elements

        // Covers both a null results object and an empty element list.
        if (elements.isNullOrEmpty()) return null

        return SmartAnswerModel(
            title = from.title,
            category = from.category,
            comment = from.comment,
            categorySize = from.results!!.elements.size,
            content = elements.filterIsInstance<SearchResultsEntity.SmartAnswerElementEntity>().first().value,
            isFaqEnabled = configActions.isFaqEnabled(),
            premiumFeedbackType = FeedbackWidgetType.SEARCH_SCREEN_SMART_ANSWER
                .takeIf { configActions.isPremiumEnabled }
        )
    }
}
