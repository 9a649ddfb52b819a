/*
 * Binding inflate reference that ButtonLinkDelegate uses as its inflater to create link rows.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixItemButtonLinkBinding

internal val ButtonLinkInflater: (LayoutInflater, ViewGroup?, Boolean) -> ElrarixItemButtonLinkBinding =
    ElrarixItemButtonLinkBinding::inflate
