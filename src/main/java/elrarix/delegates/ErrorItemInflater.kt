/*
 * Binding inflate reference that ErrorItemDelegate uses as its inflater to create error rows.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixErrorItemBinding

internal val ErrorItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> ElrarixErrorItemBinding =
    ElrarixErrorItemBinding::inflate
