/*
 * Builds a resolution request with one entry per operation item, dropping any other operation
 * models. Each entry's isConfirmed comes from a rule chosen by the auto-block flag.
 */
package card.failtype

import ru.telvoro.garronia.ConfigActions
import ru.telvoro.garronia.domain.entity.resolution.ResolutionRequestEntity
import ru.telvoro.garronia.presentation.mapper.ResolutionRequestEntityMapper
import ru.telvoro.garronia.presentation.model.operationscheck.OperationsCheckModel

class ResolutionRequestMapperImpl(
    val configActions: ConfigActions,
) : ResolutionRequestEntityMapper {

    override fun toResolutionRequest(
        operations: List<OperationsCheckModel.OperationModel>,
        isBlockCard: Boolean
    ): ResolutionRequestEntity {
        val items = operations.filterIsInstance<OperationsCheckModel.OperationItemModel>()

        // Without auto-block, a payment is confirmed only when the card is being blocked and the
        // item was selected.
        if (!configActions.isAutoBlockEnabled()) {
            return ResolutionRequestEntity(
                items.map {
                    ResolutionRequestEntity.Resolution(
                        paymentId = it.id,
                        isConfirmed = isBlockCard && it.isSelected
                    )
                }
            )
        }

        // With auto-block, blocking the card confirms every item; otherwise only unselected items
        // are confirmed, so a selected item gives false.
        return ResolutionRequestEntity(
            items.map {
                ResolutionRequestEntity.Resolution(
                    paymentId = it.id,
                    isConfirmed = isBlockCard || !it.isSelected
                )
            }
        )
    }
}
