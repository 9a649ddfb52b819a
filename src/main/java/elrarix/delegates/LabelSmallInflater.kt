/*
 * Binding inflate reference that LabelSmallDelegate uses as its inflater to create label rows.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixLabelSmallViewBinding

internal val LabelSmallInflater: (LayoutInflater, ViewGroup?, Boolean) -> ElrarixLabelSmallViewBinding =
    ElrarixLabelSmallViewBinding::inflate
