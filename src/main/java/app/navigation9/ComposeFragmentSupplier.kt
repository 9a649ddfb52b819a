/*
 * Supplies a value from a ComposeFragment when called, picked by returnType: 0 yields the fragment
 * content, any other value yields a string argument.
 */
package app.navigation9

import composeargs.ComposeFragmentArgs
import ru.telvoro.core.view.ComposeFragment

class ComposeFragmentSupplier(
    val returnType: Int,
    val fragment: ComposeFragment,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (returnType) {
            0 -> {
                // Falls back to the content stored in the fragment arguments
                return fragment.content ?: ComposeFragmentArgs.readContent(fragment.requireArguments())
            }
            else -> {
                // Every non-zero returnType lands here, and a missing key gives an empty string
                // rather than null; requireArguments throws if the fragment has no arguments.
                return fragment.requireArguments().getString("engineering_works_banner_key") ?: ""
            }
        }
    }
}
