/*
 * Builds the invitations details screen from a fixed InvitationsDetailsType and handles its single
 * button. The state is made once in init: no invitations gives an empty screen type, and
 * invitations give their condition texts in sorted order. Pressing the main button opens home
 * first and then the program URL, which goes through the FAQ route when invitations exist and the
 * plain URL route when they don't.
 */
package app.referral

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.event.InvitationsDetailsEvent
import ru.telvoro.mimemex.presentation.model.state.InvitationsDetailsState
import ru.telvoro.mimemex.presentation.navigation.Router
import app.delegate.SortingComparator
import collections.StableList

/**
 * Класс InvitationsDetailsViewModel.
 *
 */
class InvitationsDetailsViewModel(
    private val type: InvitationsDetailsType,
    private val router: Router
) : BaseViewModel() {

    init {
        val screenType = when (type) {
            is InvitationsDetailsType.NoInvitations -> InvitationsDetailsState.ScreenType.NoInvitations()
            is InvitationsDetailsType.HasInvitations -> {
                // Conditions are sorted with SortingComparator(1) before only their texts are
                // kept, and the result is wrapped in StableList for the state.
                InvitationsDetailsState.ScreenType.HasInvitations(
                    texts = StableList(type.conditions.sortedWith(SortingComparator(1)).map { condition ->
                        condition.text
                    })
                )
            }
        }

        // The type never changes after construction, so this is the only state update this view
        // model makes.
        updateState(InvitationsDetailsState(type = screenType))
    }

    /**
     * [public] fun перехватывает события связанные с нажатием на элементы
     * экрана и дальше производит соответствующие операции.
     *
     * @param viewEvent Событие экрана.
     */
    fun handleEvent(viewEvent: InvitationsDetailsEvent) {
        when (viewEvent) {
            InvitationsDetailsEvent.MainButtonClicked -> {
                // Home is opened before the type-specific page, so both navigation calls run on
                // every press.
                router.openHome()
                when (type) {
                    is InvitationsDetailsType.HasInvitations -> router.openFaqItem(type.programUrl)
                    is InvitationsDetailsType.NoInvitations -> router.openUrl(type.programUrl)
                }
            }
        }
    }

    /**
     * Передаёт событие экрана в [handleEvent].
     *
     * @param event Событие экрана.
     */
    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException for any event that is not an InvitationsDetailsEvent.
        handleEvent(viewEvent = event as InvitationsDetailsEvent)
    }
}
