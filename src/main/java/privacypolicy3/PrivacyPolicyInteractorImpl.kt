/*
 * Publishes which privacy policy screen variant to show, chosen from a stored preference each time
 * start is called. Configs go out through a SharedFlow with no replay, so only collectors already
 * subscribed to policyConfig when start runs receive them.
 */
package privacypolicy3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.telvoro.privacypolicy.domain.interactor.PrivacyPolicyInteractor
import ru.telvoro.privacypolicy.infrastructure.PrivacyPreferences

internal class PrivacyPolicyInteractorImpl(
    private val privacyPreferences: PrivacyPreferences
) : PrivacyPolicyInteractor {

    /**
     * Emissions run on the main dispatcher; nothing here cancels this scope, so it lives as long
     * as the interactor.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * A default MutableSharedFlow has no replay and no buffer: emit drops the value when there are
     * no subscribers and otherwise suspends until each subscriber has taken it.
     */
    private val events = MutableSharedFlow<PrivacyPolicyConfig>()

    /**
     * Exposes a read-only view, so callers can collect but cannot emit.
     */
    override val policyConfig: SharedFlow<PrivacyPolicyConfig>
        get() = events.asSharedFlow()

    override fun start() {
        scope.launch {
            // When needShowPrivacyPolicySecondPhase is false, takeIf keeps the first config:
            // second-wave texts, no top action, the NEW calculator and disconnect hidden. When it
            // is true, takeIf yields null and the elvis falls back to the CROSS_ICON config with
            // the OLD calculator and disconnect shown. The preference is read inside the
            // coroutine, at emit time.
            events.emit(
                PrivacyPolicyConfig(
                    titleRes = R.string.privacy_policy_title_second_wave,
                    descriptionRes = R.string.privacy_policy_description_second_wave,
                    topActionStyle = TopActionMenuStyle.NO_ACTION,
                    calculatorVersion = ProductCalculatorVersion.NEW,
                    policyCaptionRes = R.string.privacy_policy_caption_not_policy,
                    disconnectVisible = false,
                ).takeIf { !privacyPreferences.needShowPrivacyPolicySecondPhase }
                    ?: PrivacyPolicyConfig(
                        titleRes = R.string.privacy_policy_title,
                        descriptionRes = R.string.privacy_policy_description,
                        topActionStyle = TopActionMenuStyle.CROSS_ICON,
                        calculatorVersion = ProductCalculatorVersion.OLD,
                        policyCaptionRes = R.string.privacy_policy_caption,
                        disconnectVisible = true,
                    )
            )
        }
    }
}
