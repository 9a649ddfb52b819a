/*
 * Shows the contacts of one insurance company. On creation it fetches the insurer by
 * insuranceCompanyGuid, records a screen-open analytics event and publishes the header,
 * description and contacts as the Data state. Contact clicks are tracked with the contact's
 * header, and only phone contacts lead to navigation.
 */
package app.insurance.retail

import client.segment.toLabel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.insurancepolicy.domain.entity.InsurerContactsEntity
import ru.telvoro.insurancepolicy.domain.repo.InsurancePolicyRepository
import ru.telvoro.insurancepolicy.infrastructure.relatives.RelativesAnalyticsEventHandler
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewEvent
import ru.telvoro.insurancepolicy.presentation.model.InsurerContactsViewState
import ru.telvoro.insurancepolicy.presentation.model.PrivilegeAnalyticsParamsModel
import ru.telvoro.insurancepolicy.presentation.navigation.Router

class InsurerContactsViewModel(
    private val insuranceCompanyGuid: String,
    private val router: Router,
    private val repo: InsurancePolicyRepository,
    private val resources: ResourceManager,
    private val analyticsEventHandler: RelativesAnalyticsEventHandler,
    private val clientManager: ClientManager,
    private val entryPoint: String
) : BaseViewModel<InsurerContactsViewState, InsurerContactsViewEvent>() {

    init {
        launchCoroutine(::onError) {
            // The screen-open event is sent only after the insurer request succeeds; a failed
            // request goes to onError without tracking.
            val insurer = repo.getInsurerInfo(insuranceCompanyGuid)
            val contactsData = insurer.contacts
            analyticsEventHandler.trackScreenOpen(
                paramsModel = PrivilegeAnalyticsParamsModel(
                    entryPoint = entryPoint,
                    segment = clientManager.segment.toLabel(),
                    type = "issuer_contacts"
                )
            )
            updateState(
                InsurerContactsViewState.Data(
                    header = contactsData.header,
                    description = contactsData.description,
                    contacts = contactsData.contacts.filter {
                        it.action != InsurerContactsEntity.Contact.ActionType.Unknown
                    }
                )
            )
        }
    }

    override fun perform(viewEvent: InsurerContactsViewEvent) {
        when (viewEvent) {
            is InsurerContactsViewEvent.ContactClick -> {
                // The click is tracked for every contact, including ones whose action leads to no
                // navigation below.
                analyticsEventHandler.trackPolicyFormOpened(
                    model = PrivilegeAnalyticsParamsModel(
                        entryPoint = entryPoint,
                        segment = clientManager.segment.toLabel(),
                        type = "issuer_contacts",
                        header = viewEvent.contact.header
                    )
                )
                // Phone contacts are opened through navigateToWebPage with the contact's value;
                // every other action type only produces the analytics event.
                when (viewEvent.contact.action) {
                    InsurerContactsEntity.Contact.ActionType.Phone ->
                        router.navigateToWebPage(viewEvent.contact.value)
                    else -> Unit
                }
            }
        }
    }
}
