package app.ui.screens4

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.privilege.presentation.model.GalreRoEvent

// Reports that onboarding was opened for the given lifecycle.
fun openOnboardingAction(
    onEvent: (GalreRoEvent) -> Unit,
    owner: Lifecycle,
): suspend CoroutineScope.() -> Unit = {
    onEvent(GalreRoEvent.OnboardingOpen(owner))
}
