/*
 * Adapts AccrualsItemBinding.inflate to the three-argument function AccrualsDelegate uses as its
 * inflater, passing inflater, parent and attach flag through unchanged.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsItemBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal object AccrualsItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsItemBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): AccrualsItemBinding =
        AccrualsItemBinding.inflate(p1, p2, p3)
}
