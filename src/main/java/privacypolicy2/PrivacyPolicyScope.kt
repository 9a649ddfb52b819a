/*
 * Holds the privacy-policy dependencies with lazy factories for the interactor and the preferences
 * it uses.
 */
package privacypolicy2

import app.privacypolicy.prefs.PrivacyPolicyPreferencesImpl
import privacypolicy3.PrivacyPolicyInteractorImpl
import util.LazyFactory
import ru.telvoro.privacypolicy.PrivacyPolicyDependencies
import ru.telvoro.privacypolicy.di.PrivacyPolicyModule
import core.dependencies.AppCoreDependencies

internal class PrivacyPolicyScope(
	val dependencies: PrivacyPolicyDependencies,
	val coreDependencies: AppCoreDependencies,
) : PrivacyPolicyModule {
	
	/**
	 * The interactor reads preferencesLazy.value, so creating the interactor also creates the
	 * preferences, even though they are declared below.
	 */
	val privacyPolicyInteractorLazy = LazyFactory.create { PrivacyPolicyInteractorImpl(privacyPreferencesLazy.value) }
	
	val privacyPreferencesLazy = LazyFactory.create { PrivacyPolicyPreferencesImpl(coreDependencies.coreComponent.context) }
}
