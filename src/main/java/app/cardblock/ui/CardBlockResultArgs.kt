/*
 * Copies the constructor values into a Bundle under fixed string keys when invoked, so the reading
 * screen must use exactly the same keys, such as "arg_card" and "reasonExternalId".
 */
package app.cardblock.ui

import android.os.Bundle
import ru.telvoro.businessmodel.card.Card

class CardBlockResultArgs(
    private val isFinal: Boolean,
    private val isDigital: Boolean,
    private val isReissue: Boolean,
    private val phoneNumber: String,
    private val card: Card,
    private val reasonExternalId: Int
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("is_final", isFinal)
        bundle.putBoolean("is_digital", isDigital)
        bundle.putBoolean("is_reissue", isReissue)
        bundle.putString("phone_number", phoneNumber)
        bundle.putParcelable("arg_card", card)
        // Stored as an Int, so a reader calling getInt on a Bundle without this key gets 0.
        bundle.putInt("reasonExternalId", reasonExternalId)
    }
}
