/*
 * Adapts AccrualsErrorBinding.inflate to the three-argument function ErrorDelegate returns as its
 * inflater, passing inflater, parent and attach flag through unchanged.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsErrorBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal object ErrorItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsErrorBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean) : AccrualsErrorBinding {
        return AccrualsErrorBinding.inflate(p1, p2, p3)
    }
}
