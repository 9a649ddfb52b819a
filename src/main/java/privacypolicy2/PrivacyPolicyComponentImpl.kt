/*
 * Exposes the privacy-policy API and the facade dependencies. Both draw on a PrivacyPolicyScope
 * that holds the lazily created interactor and preferences.
 */
package privacypolicy2

import app.bridge4.TaggedWrapper
import app.data.MultiHolder
import core.dependencies.AppCoreDependencies
import ru.telvoro.privacypolicy.PrivacyPolicyApi
import ru.telvoro.privacypolicy.PrivacyPolicyDependencies
import ru.telvoro.privacypolicy.di.PrivacyPolicyComponent
import ru.telvoro.privacypolicy.di.PrivacyPolicyModule

class PrivacyPolicyComponentImpl(
	dependencies: PrivacyPolicyDependencies,
	coreDependencies: AppCoreDependencies
) : PrivacyPolicyComponent, PrivacyPolicyModule {
	private val scope = PrivacyPolicyScope(
		dependencies,
		coreDependencies
	)
	
	/**
	 * Builds a new MultiHolder on each call. Its providers are lambdas that read the lazy values
	 * only when invoked.
	 */
	override fun getApi(): PrivacyPolicyApi {
		val context = scope.coreDependencies.coreComponent.context
		val api = MultiHolder()
		api.first = context
		api.interactorProvider = { scope.privacyPolicyInteractorLazy.value }
		api.preferencesProvider = { scope.privacyPreferencesLazy.value }
		return api
	}
	
	/**
	 * A getter, so each read builds a new dependencies object and forces the interactor to be
	 * created.
	 */
	override val dependencies: PrivacyPolicyFacadeDependencies get() {
		return PrivacyPolicyFacadeDependencies(
			TaggedWrapper(scope.coreDependencies.coreComponent.globalNavigator),
			scope.privacyPolicyInteractorLazy.value,
			scope.dependencies.analyticsApi,
			scope.dependencies.networkApi
		)
	}
}
