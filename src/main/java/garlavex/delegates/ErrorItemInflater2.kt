/*
 * Shares one lambda that inflates AccrualsErrorBinding, so delegates can pass a single function
 * wherever an inflater is expected.
 */
package garlavex.delegates

import priroren.AccrualsErrorBinding
import android.view.LayoutInflater
import android.view.ViewGroup

object ErrorItemInflater2 {
    val inflater: (LayoutInflater, ViewGroup?, Boolean) -> AccrualsErrorBinding = { layoutInflater, root, attachToRoot ->
        AccrualsErrorBinding.inflate(layoutInflater, root, attachToRoot)
    }
}
