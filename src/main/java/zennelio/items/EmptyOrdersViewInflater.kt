/*
 * Wraps EmptyOrdersBinding.inflate as a three-argument function with the same body as
 * EmptyOrdersInflater, and is the inflater EmptySecurityDelegate supplies.
 */
package zennelio.items

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.EmptyOrdersBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class EmptyOrdersViewInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function3<LayoutInflater, ViewGroup?, Boolean, EmptyOrdersBinding> {

    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): EmptyOrdersBinding {
        return EmptyOrdersBinding.inflate(p1, p2, p3)
    }

    companion object {
        /**
         * Shared instance; the class has no fields and each invoke returns a new
         * EmptyOrdersBinding, so it holds no per-view state.
         */
        val instance = EmptyOrdersViewInflater(3, EmptyOrdersBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemEmptyOrdersBinding;", 0)
    }
}
