/*
 * Gives the closing success screen two no-argument actions chosen by kind: kind 0 returns the
 * params stored under params_key, or default params when absent or of another type; other kinds
 * navigate back.
 */
package zalvoria.closeaccount

import ru.telvoro.zalvoria.presentation.model.closingaccount.ClosingAccountSuccessParams
import ru.telvoro.zalvoria.presentation.ui.fragment.closeaccount.ClosingAccountSuccessFragment

class ClosingAccountSuccessFunction(
    private val fragment: ClosingAccountSuccessFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireArguments().get("params_key")
            as? ClosingAccountSuccessParams
            ?: ClosingAccountSuccessParams()
        else -> fragment.router.goBack()
    }
}
