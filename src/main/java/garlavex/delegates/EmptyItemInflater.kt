/*
 * Adapts AccrualsEmptyBinding.inflate to the three-argument function EmptyDelegate returns as its
 * inflater, passing all arguments through unchanged.
 */
package garlavex.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import priroren.AccrualsEmptyBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal object EmptyItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, AccrualsEmptyBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): AccrualsEmptyBinding =
        AccrualsEmptyBinding.inflate(p1, p2, p3)
}
