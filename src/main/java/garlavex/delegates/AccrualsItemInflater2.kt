/*
 * Shares one lambda that inflates AccrualsItemBinding, so delegates can pass a single function
 * wherever an inflater is expected.
 */
package garlavex.delegates

import priroren.AccrualsItemBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object AccrualsItemInflater2 {
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> AccrualsItemBinding = { layoutInflater, root, attachToRoot ->
        AccrualsItemBinding.inflate(layoutInflater, root, attachToRoot)
    }
}
