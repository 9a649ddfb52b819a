/*
 * Loads the referral terms text, its link and the FAQ from the repository and exposes them as
 * Content, with Error used when the load fails. The same load runs at creation and again on a
 * reload event, which first resets the state to Loading. FAQ items are sorted by number in
 * ascending order before they are wrapped.
 */
package app.referral

import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.mimemex.domain.repo.MimeMexRepository
import ru.telvoro.mimemex.presentation.model.event.TermsEvent
import ru.telvoro.mimemex.presentation.model.state.TermsState
import ru.telvoro.mimemex.presentation.navigation.Router
import collections.StableList

class TermsViewModel(
    private val router: Router,
    private val repository: MimeMexRepository
) : BaseViewModel<TermsState, TermsEvent>(TermsState.Loading) {

    init {
        launchCoroutine({ updateState(TermsState.Error) }) {
            repository.sendInvitation().run {
                TermsState.Content(
                    details.text,
                    details.subscript,
                    details.url,
                    StableList(faq.sortedBy { it.number })
                )
            }.run { updateState(this) }
        }
    }

    override fun perform(viewEvent: TermsEvent) {
        when (viewEvent) {
            TermsEvent.BackClicked -> router.goBack()

            // Needs Content in the state, so while the state is Loading or Error the cast throws.
            TermsEvent.ShowDetailsClicked -> router.openFaqItem(
                (stateData as TermsState.Content).detailsUrl
            )

            TermsEvent.ReloadTermsClicked -> {
                // Showing Loading first replaces the old Error while the retry runs.
                updateState(TermsState.Loading)
                launchCoroutine({ updateState(TermsState.Error) }) {
                    repository.sendInvitation().run {
                        TermsState.Content(
                            details.text,
                            details.subscript,
                            details.url,
                            StableList(faq.sortedBy { it.number })
                        )
                    }.run { updateState(this) }
                }
            }
        }
    }
}
