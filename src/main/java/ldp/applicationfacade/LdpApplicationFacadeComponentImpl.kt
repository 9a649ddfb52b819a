/*
 * Wires the application facade. It builds a Retrofit REST API, a repository over that API, the
 * facade API over the repository, and a type mapper. createProductComponent hands the same mapper
 * and repository to every product component it creates for a draft.
 */
package ldp.applicationfacade

import ldp.di.component.LdpApplicationComponentImpl
import ldp.mapper.LdpApplicationFacadeTypeMapper
import util.LazyFactory
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeApi
import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeDependencies
import ru.telvoro.ldpapplicationfacade.di.LdpApplicationFacadeComponent
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

internal class LdpApplicationFacadeComponentImpl(
	val dependencies: LdpApplicationFacadeDependencies,
	val coreComponent: CoreComponent
) : LdpApplicationFacadeComponent {
	
	/**
	 * Reading this builds the repository through its delegate, because the facade API needs it.
	 */
	private val facadeApi by LazyFactory.create {
		LdpApplicationFacadeApiImpl(
			repository = repository
		)
	}
	
	private val facadeDependencies by LazyFactory.create {
		LdpApplicationFacadeTypeMapper()
	}
	
	/**
	 * The logging flag is read when this block runs, and the Retrofit client is built with that
	 * value.
	 */
	internal val repository by LazyFactory.create {
		LdpApplicationFacadeRepositoryImpl(
			restApi = coreComponent.retrofitFactory.createNetRetrofit(
				loggingEnabled = coreComponent.flagsPrefs.loggingEnabled
			).create(LdpApplicationFacadeRestApi::class.java),
			errorMapper = NetworkExceptionMapper(),
			remoteConfig = settings.remoteConfigHolder()
		)
	}
	
	private val settings by LazyFactory.create {
		coreComponent.getSettingsProvider()
	}
	
	override fun getLdpApplicationFacadeApi(): LdpApplicationFacadeApi {
		return facadeApi
	}
	
	/**
	 * Returns the single mapper held in facadeDependencies, not a dependencies object.
	 */
	override fun getFacadeDependencies(): LdpApplicationFacadeTypeMapper {
		return facadeDependencies
	}
	
	/**
	 * Each call returns a new component, but all of them share this instance's mapper and
	 * repository.
	 */
	override fun createProductComponent(draftId: String, productType: ProductType): LdpApplicationComponentImpl {
		return LdpApplicationComponentImpl(
			productType, draftId,
			getFacadeDependencies(),
			repository
		)
	}
}
