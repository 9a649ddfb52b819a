/*
 * A no-argument function returning a value from the job company view. Variants 0 and 1 both return
 * the selected job address. Any other variant binds the business telephone tooltip to its number
 * field and returns the tooltip view itself.
 */
package app.oneclick2

import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView
import ru.telvoro.ui.view.materialedittext.UiTooltipView

class JobCompanyValueProvider(
    private val companyView: OneClickJobCompanyView,
    private val variant: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (variant) {
            0 -> companyView.jobSelectedAddressProvider?.invoke()
            1 -> companyView.jobSelectedAddressProvider?.invoke()
            else -> {
                with(companyView.binding) {
                    UiTooltipView.bindEditText(businessTelephoneTooltip, businessTelephoneNumber)
                    businessTelephoneTooltip
                }
            }
        }
    }
}
