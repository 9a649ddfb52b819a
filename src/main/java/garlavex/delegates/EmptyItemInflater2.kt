/*
 * Shares one lambda that inflates AccrualsEmptyBinding, so delegates can pass a single function
 * wherever an inflater is expected.
 */
package garlavex.delegates

import priroren.AccrualsEmptyBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object EmptyItemInflater2 {
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> AccrualsEmptyBinding = { layoutInflater, root, attachToRoot ->
        AccrualsEmptyBinding.inflate(layoutInflater, root, attachToRoot)
    }
}
