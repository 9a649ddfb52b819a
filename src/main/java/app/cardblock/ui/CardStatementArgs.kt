/*
 * Writes the card id, digital flag, card and statement into a Bundle under fixed keys when
 * invoked; Card and StatementEntity must both be Parcelable for putParcelable.
 */
package app.cardblock.ui

import android.os.Bundle
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.domain.entity.StatementEntity

class CardStatementArgs(
    private val cardIcdbId: Long,
    private val cardIsDigital: Boolean,
    private val card: Card,
    private val statement: StatementEntity
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putLong("card_icdbId", cardIcdbId)
        bundle.putBoolean("card_is_digital", cardIsDigital)
        bundle.putParcelable("arg_card", card)
        bundle.putParcelable("CC_STATEMENT", statement)
    }
}
