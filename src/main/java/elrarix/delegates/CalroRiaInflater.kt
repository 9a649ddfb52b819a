/*
 * Binding inflate reference that CalroRiaDelegate uses as its inflater to create suggestion rows.
 */
package elrarix.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.telvoro.elrarix.databinding.ElrarixItemCalroRiaBinding

internal val CalroRiaInflater: (LayoutInflater, ViewGroup?, Boolean) -> ElrarixItemCalroRiaBinding =
    ElrarixItemCalroRiaBinding::inflate
