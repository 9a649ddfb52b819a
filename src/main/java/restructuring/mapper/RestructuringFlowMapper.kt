/*
 * Turns a restructuring flow entity into the presentation model for its screen type, picking the
 * model by entity.type. The entity's items go through the injected item mappers and its footer
 * through the shared footer mapper, while card-list and status screens are handed whole to their
 * own mappers. A required part that is null raises IllegalArgumentException, so a malformed entity
 * fails the mapping instead of yielding a partial model.
 */
package restructuring.mapper

import restructuring.mapping.RestructuringCardListMapper
import restructuring.mapping.RestructuringHeaderMapperHolder
import restructuring.mapping.RestructuringItemMapperHolder
import restructuring.mapping.RestructuringNoticeMapperHolder
import restructuring.mapping.RestructuringStatusMapper
import restructuring.mapping.RestructuringSummaryMapperHolder
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity.ItemType
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity.ScreenType
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel

class RestructuringFlowMapper(
    private val dateInputMapper: RestructuringItemMapperHolder,
    private val inputMapper: RestructuringHeaderMapperHolder,
    private val cardListMapper: RestructuringCardListMapper,
    private val simpleSelectMapper: RestructuringSummaryMapperHolder,
    private val summaryMapper: RestructuringNoticeMapperHolder,
    private val statusMapper: RestructuringStatusMapper
) {
    fun toModel(
        entity: RestructuringFlowEntity
    ): RestructuringFlowModel {
        // The when is an expression with no else branch, so it has to cover every ScreenType
        // value; SUMMARY and PROGRAM_INFO share one branch.
        return when (entity.type) {
            ScreenType.DATE_INPUT -> {
                // first throws NoSuchElementException when the list has no DATE_INPUT item, and
                // the elvis only catches a null items list. Only the first matching item is used.
                val item = entity.items?.first {
                    it.type == ItemType.DATE_INPUT
                } ?: throw IllegalArgumentException("Required value was null.")

                RestructuringFlowModel.DateInputModel(
                    screenId = entity.screenId,
                    backButtonEnabled = entity.backButtonEnabled,
                    title = entity.title,
                    subtitle = entity.subtitle,
                    item = dateInputMapper.itemMapper.toItemModel(item),
                    footer = entity.footer?.let {
                        RestructuringFooterMapper.toFooterModel(
                            entity = it
                        )
                    }
                )
            }
            ScreenType.INPUT -> {
                // Same lookup as the date-input case, with the same NoSuchElementException when
                // the list has no INPUT item.
                val item = entity.items?.first {
                    it.type == ItemType.INPUT
                } ?: throw IllegalArgumentException("Required value was null.")

                RestructuringFlowModel.InputModel(
                    screenId = entity.screenId,
                    backButtonEnabled = entity.backButtonEnabled,
                    title = entity.title,
                    subtitle = entity.subtitle,
                    item = inputMapper.itemMapper.toItemModel(item),
                    footer = entity.footer?.let {
                        RestructuringFooterMapper.toFooterModel(
                            entity = it
                        )
                    } ?: throw IllegalArgumentException("Required value was null.")
                )
            }
            ScreenType.CARD_LIST -> {
                cardListMapper.toCardListModel(entity)
            }
            ScreenType.SIMPLE_SELECT -> {
                RestructuringFlowModel.SimpleSelectModel(
                    screenId = entity.screenId,
                    backButtonEnabled = entity.backButtonEnabled,
                    title = entity.title,
                    subtitle = entity.subtitle,
                    items = entity.items?.map {
                        // Every item is mapped whatever its type. An empty list gives an empty
                        // model list, while a null list throws.
                        simpleSelectMapper.itemMapper.toItemModel(it)
                    } ?: throw IllegalArgumentException("Required value was null."),
                    footer = entity.footer?.let {
                        RestructuringFooterMapper.toFooterModel(
                            entity = it
                        )
                    }
                )
            }
            ScreenType.SUMMARY, ScreenType.PROGRAM_INFO -> {
                // PROGRAM_INFO reuses the summary model and is told apart only by isSummary, which
                // is true just for SUMMARY. Both types need items and a footer.
                RestructuringFlowModel.SummaryModel(
                    screenId = entity.screenId,
                    backButtonEnabled = entity.backButtonEnabled,
                    title = entity.title,
                    subtitle = entity.subtitle,
                    items = entity.items?.map {
                        summaryMapper.itemMapper.toItemModel(it)
                    } ?: throw IllegalArgumentException("Required value was null."),
                    isSummary = entity.type == ScreenType.SUMMARY,
                    footer = entity.footer?.let {
                        RestructuringFooterMapper.toFooterModel(
                            entity = it
                        )
                    } ?: throw IllegalArgumentException("Required value was null.")
                )
            }
            ScreenType.STATUS -> {
                statusMapper.toStatusModel(entity)
            }
        }
    }
}
