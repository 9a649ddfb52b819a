/*
 * Holds a name, phone, initials and optional photo Uri as a ZenbeTraModel.LastTransferModel.
 */
package accounttransfers2

import android.net.Uri
import ru.telvoro.brimemex.presentation.ui.transfers.model.ZenbeTraModel

data class LastTransferItem(
    val name: String,
    val phone: String,
    val initials: String,
    val photo: Uri?
) : ZenbeTraModel.LastTransferModel {
    /**
     * toString labels the item Last rather than LastTransferItem.
     */
    override fun toString(): String = "Last(name=$name, phone=$phone, initials=$initials, photo=$photo)"
}
