/*
 * Copies any TermSelectionEntity into a concrete TermSelectionEntityImpl field by field, with
 * `map` as the untyped entry point that casts and delegates.
 */
package app.mortgage.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl

class TermSelectionMapper : CoreMapper<Any, Any> {

    fun toTermSelectionImpl(from: TermSelectionEntity): TermSelectionEntityImpl =
        TermSelectionEntityImpl(
            purpose = from.purpose,
            realtyType = from.realtyType,
            whereToBuy = from.whereToBuy,
            hasAlreadyUsedMaternityCapital = from.hasAlreadyUsedMaternityCapital,
            singleOwner = from.singleOwner,
            wasMarried = from.wasMarried,
            refinancingLoanPurpose = from.refinancingLoanPurpose
        )

    override fun map(from: Any): Any {
        // A non-TermSelectionEntity input fails with ClassCastException, and the result is typed
        // Any, so callers must cast it back.
        return toTermSelectionImpl(from as TermSelectionEntity)
    }
}
