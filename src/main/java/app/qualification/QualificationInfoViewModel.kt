/*
 * Shows a qualification info screen whose title and text come from the entity passed at
 * construction, and opens sign-in when the user taps next.
 */
package app.qualification

import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.presentation.model.QualificationInfoEvent
import ru.telvoro.valratra.presentation.model.QualificationInfoState
import ru.telvoro.valratra.presentation.navigation.Router

/**
 * ViewModel информационного экрана квалификации.
 */
class QualificationInfoViewModel(
    info: QualificationInfoEntity,
    private val router: Router
) : BaseViewModel() {

    /**
     * State is published once from the constructor argument, and info is not stored as a field, so
     * this state is not rebuilt later.
     */
    init {
        updateState(
            QualificationInfoState(
                title = info.title,
                text = info.text
            )
        )
    }

    override fun perform(event: CoreViewEvent) {
        // The cast happens before a branch is chosen, so an event of another type throws instead
        // of being ignored.
        when (event as QualificationInfoEvent) {
            QualificationInfoEvent.NextClick -> router.openSignIn()
        }
    }
}
