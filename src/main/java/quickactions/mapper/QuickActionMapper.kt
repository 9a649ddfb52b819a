/*
 * Converts a network QuickActionSlotDto into the domain QuickActionButton.QuickAction by
 * translating the slot type and copying the other fields as they are.
 */
package quickactions.mapper

import ru.telvoro.quickactions.data.network.dto.QuickActionSlotDto
import ru.telvoro.quickactions.data.network.dto.SlotTypeDto
import ru.telvoro.quickactions.domain.entity.QuickActionButton
import ru.telvoro.quickactions.domain.entity.SlotType

internal object QuickActionMapper {

    fun toQuickAction(dto: QuickActionSlotDto): QuickActionButton.QuickAction {
        return QuickActionButton.QuickAction(
            slotId = when (dto.slotId) {
                SlotTypeDto.THIRD -> SlotType.THIRD
                SlotTypeDto.FOURTH -> SlotType.FOURTH
            },
            actionKey = dto.actionKey,
            validTo = dto.validTo,
            title = dto.title,
            icon = dto.icon,
            link = dto.link
        )
    }
}
