package privacypolicy

import androidx.lifecycle.i1_2
import routing.Router
import ru.telvoro.privacypolicy.AmplitudeActions
import ru.telvoro.privacypolicy.MyTrackerActions
import ru.telvoro.privacypolicy.domain.interactor.PrivacyPolicyInteractor

class PrivacyPolicyViewModel(
    val router: Router,
    val interactor: PrivacyPolicyInteractor,
    amplitudeActions: AmplitudeActions,
    myTrackerActions: MyTrackerActions,
) : i1_2() {

    /**
     * Both trackers fire once per view model instance, each with an empty property map.
     */
    init {
        amplitudeActions.trackEvent(emptyMap())
        myTrackerActions.trackEvent(emptyMap())
    }
}
