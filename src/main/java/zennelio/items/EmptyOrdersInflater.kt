/*
 * Wraps EmptyOrdersBinding.inflate as a three-argument function so a delegate can supply it as its
 * binding inflater.
 */
package zennelio.items

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.EmptyOrdersBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class EmptyOrdersInflater(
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
         * Shared instance used by EmptyOrdersDelegate; invoke forwards all three arguments
         * unchanged, so attach behaviour follows EmptyOrdersBinding.inflate.
         */
        val instance = EmptyOrdersInflater(3, EmptyOrdersBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lru/telvoro/zennelio/databinding/ZennelioItemEmptyOrdersBinding;", 0)
    }
}
