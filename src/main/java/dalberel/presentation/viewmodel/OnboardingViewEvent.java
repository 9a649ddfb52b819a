/*
 * Empty abstract base that types onboarding events as CoreViewEvent without adding members.
 */
package dalberel.presentation.viewmodel;

import ru.telvoro.core.mvvm.CoreViewEvent;

public abstract class OnboardingViewEvent implements CoreViewEvent {
}
