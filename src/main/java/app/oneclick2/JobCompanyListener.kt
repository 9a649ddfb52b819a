/*
 * Routes suggest callbacks for the job company view to its nullable lambdas. It serves as the
 * text-change listener for the address, simple and organization presenters at once. Text changes
 * always reach jobAddressTextChangeListener, while the constructor's variant picks which provider
 * answers get() and which selection lambda a click reaches.
 */
package app.oneclick2

import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.Organization
import ru.telvoro.rmobile.utils.validator.oneclick.SuggestValidator
import ru.telvoro.rmobile.view.oneclick.OneClickJobCompanyView
import ru.telvoro.rmobile.view.suggest.ItemClickListener
import ru.telvoro.rmobile.view.suggest.SimpleSuggestsPresenter
import ru.telvoro.rmobile.view.suggest.address.AddressSuggestsPresenter
import ru.telvoro.rmobile.view.suggest.organization.OrganizationSuggestsPresenter

class JobCompanyListener(
    private val companyView: OneClickJobCompanyView,
    private val variant: Int
) : AddressSuggestsPresenter.OnTextChangeListener,
    SuggestValidator.ValueProvider,
    ItemClickListener,
    SimpleSuggestsPresenter.OnTextChangeListener,
    OrganizationSuggestsPresenter.OnTextChangeListener {

    override fun onTextChanged(query: CharSequence?) {
        companyView.jobAddressTextChangeListener?.invoke(query.toString())
    }

    override fun get(): Any? {
        // Variant 1 reads the selected job address and variant 6 the employee position. Every
        // other value, including 2, reads the organization.
        return when (variant) {
            1 -> companyView.jobSelectedAddressProvider?.invoke()
            6 -> companyView.employeePositionProvider?.invoke()
            else -> companyView.organizationProvider?.invoke()
        }
    }

    override fun onItemClick(position: Int, item: Any?) {
        // Only variant 2 casts the clicked item to Address. Any other variant, including 1, treats
        // it as an Organization.
        when (variant) {
            2 -> {
                val address = item as Address?
                companyView.jobAddressSelect?.invoke(address!!)
            }
            else -> {
                val organization = item as Organization?
                companyView.organizationSelect?.invoke(organization!!)
            }
        }
    }
}
