/*
 * Starts in Loading, then on creation loads recent transfers in a coroutine. Each transfer is
 * mapped to a contact book item, and the result is published as Content with null as its second
 * argument. Failures in that coroutine go to a ViewModelErrorConsumer built with this view model
 * and 27. The analytics call runs right after the launch, without waiting for the load.
 */
package app.torlemex

import sybeza.bottomsheet.ViewModelErrorConsumer
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valnodexV2.domain.repo.RecentTransfersRepository
import ru.telvoro.valnodexV2.infrastructure.analytics.ValnoDexAmplitudeAnalytics
import ru.telvoro.valnodexV2.presentation.mapper.ContactEntityToContactBookItemMapper
import ru.telvoro.valnodexV2.presentation.model.contacsbanksflow.contacts.ContactsState

class ContactsViewModel(
    private val recentTransfersRepository: RecentTransfersRepository,
    private val contactMapper: ContactEntityToContactBookItemMapper,
    amplitudeAnalytics: ValnoDexAmplitudeAnalytics,
) : BaseViewModel<ContactsState, CoreViewEvent>(ContactsState.Loading) {

    init {
        launchCoroutine(ViewModelErrorConsumer(this, 27)) {
            val contacts = recentTransfersRepository.getRecentTransfers().map(contactMapper::map)
            updateState(ContactsState.Content(contacts, null))
        }
        amplitudeAnalytics.trackConfirmClicked()
    }

    /**
     * Every view event is ignored.
     */
    override fun perform(viewEvent: CoreViewEvent) {
    }
}
