/*
 * Holds the loaders, Rx subjects and mutable lists that the form's callbacks read and write.
 * OneClickEventHandler pushes loader results into the subjects and refills the three lists. The
 * matching View properties expose those same list objects rather than copies, and the error
 * handler is handed to the a1_2 superclass.
 */
package address.suggestions

import androidx.compose.foundation.layout.a1_2
import app.rmobile.requests.CompanyActivityLoader
import app.rmobile.requests.EmployeeNumbersLoader
import app.rmobile.requests.EmployeePositionLoader
import app.rmobile.requests.EmploymentTypesLoader
import app.streaming.AddressSuggestionsLoader
import app.streaming.OrganizationSuggestionsLoader
import ru.telvoro.rmobile.DadataActions
import ru.telvoro.rmobile.pojo.obj.oneclick.Employment
import ru.telvoro.rmobile.pojo.obj.oneclick.OneClickDictionaryUrl
import ru.telvoro.rmobile.utils.ErrorHandler
import io.reactivex.subjects.PublishSubject

class OneClickFormState(
    val dictionarySource: OneClickDictionaryUrl,
    dlAddressSuggestions: AddressSuggestionsLoader,
    dlEmployeePosition: EmployeePositionLoader,
    dlOrganizationSuggestions: OrganizationSuggestionsLoader,
    dlEmployeeNumbers: EmployeeNumbersLoader,
    dlCompanyActivity: CompanyActivityLoader,
    dlEmploymentTypes: EmploymentTypesLoader,
    dadataActions: DadataActions,
    processingError: ErrorHandler
) : a1_2(processingError) {
    val employeePositionSource: EmployeePositionLoader = dlEmployeePosition
    val organizationSource: OrganizationSuggestionsLoader = dlOrganizationSuggestions
    val employeeNumbersSource: EmployeeNumbersLoader = dlEmployeeNumbers
    val companyActivitySource: CompanyActivityLoader = dlCompanyActivity
    val employmentTypesSource: EmploymentTypesLoader = dlEmploymentTypes
    val dadata: DadataActions = dadataActions
    /**
     * Constant true; nothing in this class changes it.
     */
    val isReady = true
    /**
     * PublishSubject delivers only items emitted after a subscriber attaches, so observers must
     * subscribe before the handlers start pushing values.
     */
    val dictionarySubject = PublishSubject.create()
    val organizationSubject = PublishSubject.create()
    val addressSubject = PublishSubject.create()
    val positionSubject = PublishSubject.create()
    val companyRelay = PublishSubject.create()
    val employeeNumbersSubject = PublishSubject.create()
    val suggestionsRelay = dq.n_2.n("create(...)")
    val organizationRelay = dq.n_2.n("create(...)")
    val addresses = ArrayList<Any?>()
    /**
     * Same ArrayList as addresses, not a snapshot: clear and addAll on addresses show up here at
     * once.
     */
    val addressesView = addresses
    val issuerCodeRelay = dq.n_2.n("create(...)")
    val organizations = ArrayList<Any?>()
    val organizationsView = organizations
    val employmentTypes = ArrayList<Any?>()
    val employmentRelay = dq.n_2.n("create(...)")
    val employmentTypesView = employmentTypes
    val selectedAddressRelay = dq.n_2.n("create(...)")
    val pendingSubject = PublishSubject.create()
    val positionRelay = dq.n_2.n("create(...)")

    /**
     * Casts whatever employmentRelay.e() yields; null gives null, and a value of another type
     * throws ClassCastException.
     */
    fun getEmployment(): Employment? {
        return employmentRelay.e() as Employment?
    }
}
