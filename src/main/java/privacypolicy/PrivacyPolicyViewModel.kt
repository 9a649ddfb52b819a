package privacypolicy

import androidx.lifecycle.ViewModel
import routing.Router
import ru.telvoro.privacypolicy.AmplitudeActions
import ru.telvoro.privacypolicy.MyTrackerActions
import ru.telvoro.privacypolicy.domain.interactor.PrivacyPolicyInteractor

class PrivacyPolicyViewModel(
    val router: Router,
    val interactor: PrivacyPolicyInteractor,
    amplitudeActions: AmplitudeActions,
    myTrackerActions: MyTrackerActions,
) : ViewModel() {

    /**
     * Both trackers fire once per view model instance, each with an empty property map.
     */
    init {
        amplitudeActions.trackEvent(emptyMap())
        myTrackerActions.trackEvent(emptyMap())
    }
}
