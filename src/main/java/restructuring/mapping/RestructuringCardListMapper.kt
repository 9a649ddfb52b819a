/*
 * Maps a restructuring flow entity to the card list screen model, copying the header fields
 * directly and converting each item and the optional footer through the injected mappers.
 */
package restructuring.mapping

import collections.StableList
import elvaria.RestructuringItemMapper
import restructuring.mapper.RestructuringFooterMapper
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

class RestructuringCardListMapper(
    private val itemMapper: RestructuringItemMapper,
    private val footerMapper: RestructuringFooterMapper
) {

    fun toCardListModel(entity: RestructuringFlowEntity): RestructuringFlowModel.CardListModel =
        RestructuringFlowModel.CardListModel(
            entity.screenId,
            entity.backButtonEnabled,
            entity.title,
            entity.subtitle,
            StableList(requireNotNull(entity.items).map { itemMapper.toItemModel(it) }),
            entity.footer?.let { footerMapper.toFooterModel(it) },
        )
}
