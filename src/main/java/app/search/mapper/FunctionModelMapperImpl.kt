/*
 * Maps a function search result to a general item with a random uuid and a title limited to two
 * lines. Its icon tint flag defaults to true when the result has no icon.
 */
package app.search.mapper

import app.connection.StringUtils
import java.util.UUID
import ru.telvoro.search.domain.entity.SearchResultsEntity
import ru.telvoro.search.presentation.mapper.results.FunctionModelMapper
import ru.telvoro.search.presentation.model.results.GeneralModel

class FunctionModelMapperImpl : FunctionModelMapper {

    override fun mapItem(elementEntity: SearchResultsEntity.FunctionElementEntity): GeneralModel.ItemModel {
        val description = elementEntity.description
        val additionalInfo = elementEntity.additionalInfo
        // Description and additional info are passed on only when StringUtils.hasText accepts
        // them; otherwise the item gets null for that field.
        return GeneralModel.ItemModel(
            uuid = UUID.randomUUID().toString(),
            icon = elementEntity.icon?.url,
            needsPaint = elementEntity.icon?.needsPaint ?: true,
            title = elementEntity.title,
            titleMaxLines = 2,
            description = if (StringUtils.hasText(description)) description else null,
            additionalInfo = if (StringUtils.hasText(additionalInfo)) additionalInfo else null,
            action = elementEntity.link
        )
    }

}
