/*
 * Converts a CalviRiaEntity from the calviria domain into the mainproductscache entity of the same
 * name, copying fields one for one and translating its status enum.
 */
package app.bridge3

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.calviria.domain.entity.CalviRiaEntity

class CalviRiaMapper :
    CoreMapper<CalviRiaEntity, ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity> {
    override fun map(from: CalviRiaEntity): ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity {
        // Arguments are positional, so their order must match the target constructor. Two
        // same-typed fields swapped here would still compile and silently mix values.
        return ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity(
            from.cardId,
            from.balance,
            from.productName,
            from.maskedNumber,
            from.isVirtual,
            from.isFavorite,
            from.currency,
            from.type,
            from.status.toMainProduct(),
        )
    }

    private fun CalviRiaEntity.CalviRiaStatus.toMainProduct():
        ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus = when (this) {
        CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED ->
            ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED
        CalviRiaEntity.CalviRiaStatus.ACTIVE ->
            ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus.ACTIVE
        CalviRiaEntity.CalviRiaStatus.BLOCKED ->
            ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus.BLOCKED
        CalviRiaEntity.CalviRiaStatus.CLOSED ->
            ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus.CLOSED
        CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE ->
            ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE
    }
}
