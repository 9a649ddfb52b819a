/*
 * Binding inflate reference that LoadingItemDelegate uses as its inflater to create loading rows.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixLoadingItemBinding

internal val LoadingItemInflater: (LayoutInflater, ViewGroup?, Boolean) -> ElrarixLoadingItemBinding =
    ElrarixLoadingItemBinding::inflate
