/*
 * Turns a search element entity into a search cell model for the presentation layer by copying its
 * value, title, subtitle and relationship values unchanged.
 */
package app.converters

import ru.telvoro.lantato.domain.entity.SearchElementEntity
import ru.telvoro.lantato.presentation.mapper.SearchElementsEntityModelMapper
import ru.telvoro.lantato.presentation.model.SearchModel

class SearchElementToModelMapper : SearchElementsEntityModelMapper {

    override fun map(from: SearchElementEntity): SearchModel.SearchItemModel.SearchCellModel {
        with(from) {
            return SearchModel.SearchItemModel.SearchCellModel(
                value = value,
                title = title,
                subtitle = subtitle,
                relationshipValues = relationshipValues
            )
        }
    }

}
