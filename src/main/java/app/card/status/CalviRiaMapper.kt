/*
 * Converts a mainproductscache CalviRiaEntity into the domain CalviRiaEntity of the same simple
 * name, which the import alias keeps apart. The untyped map entry point casts its argument and
 * hands it to the extension function, which copies fields one to one under new names and
 * translates the status enum.
 */
package app.card.status

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.calviria.domain.entity.CalviRiaEntity
import ru.telvoro.mainproductscache.domain.entity.CalviRiaEntity as SourceCalviRiaEntity

class CalviRiaMapper : CoreMapper<Any?, Any?> {
    /**
     * Only the source entity is accepted; null or any other type throws ClassCastException because
     * the cast target is non-null.
     */
    override fun map(entity: Any?): Any = (entity as SourceCalviRiaEntity).toCalviRiaEntity()

    fun SourceCalviRiaEntity.toCalviRiaEntity(): CalviRiaEntity =
        CalviRiaEntity(
            cardId = cardId,
            balance = balance,
            productName = marketName,
            maskedNumber = mask,
            isVirtual = isDigital,
            currency = currency,
            isFavorite = isFavourite,
            type = type,
            status = when (status) {
                // With no else branch, every source status constant must be listed for this when
                // to compile, and each maps to the domain constant of the same name.
                SourceCalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED -> {
                    CalviRiaEntity.CalviRiaStatus.TEMPORARY_BLOCKED
                }

                SourceCalviRiaEntity.CalviRiaStatus.ACTIVE -> {
                    CalviRiaEntity.CalviRiaStatus.ACTIVE
                }

                SourceCalviRiaEntity.CalviRiaStatus.BLOCKED -> {
                    CalviRiaEntity.CalviRiaStatus.BLOCKED
                }

                SourceCalviRiaEntity.CalviRiaStatus.CLOSED -> {
                    CalviRiaEntity.CalviRiaStatus.CLOSED
                }

                SourceCalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE -> {
                    CalviRiaEntity.CalviRiaStatus.READY_TO_ACTIVATE
                }
            }
        )
}
