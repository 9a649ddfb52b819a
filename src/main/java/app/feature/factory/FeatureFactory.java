/*
 * Acts as a provider that builds a new dependency for MeldaLiaComponentImpl on each invoke, with
 * caseIndex choosing which one. Cases 0 to 5 build the API, rounding interactor, widget
 * interactor, router, repository and API switcher from the component's core component, deps and
 * repository. Any other index, negatives included, builds the state mapper. Because caseIndex is
 * final, one FeatureFactory always builds the same kind of object.
 */
package app.feature.factory;

import meldalia.MeldaLiaApiImpl;
import app.evbeto.DependencyPropertyReference;

import kotlin.jvm.functions.Function0;

import app.meldalia.impl.MeldaLiaWidgetInteractorImpl;
import app.meldalia.impl.RoundingReplenishmentInteractorImpl;
import app.meldalia.mapper.RegularReplenishmentStateMapperImpl;
import app.meldalia.navigation.MeldaLiaRouterImpl;
import app.dortevex.MeldaLiaApiSwitcher;
import meldalia.repository.MeldaLiaRepositoryImpl;

import ru.telvoro.meldalia.data.network.api.RestApi;
import ru.telvoro.core.di.CoreComponent;

/**
 * Builds one of the component's dependencies, chosen by {@code caseIndex}.
 */
public final class FeatureFactory implements Function0
{

	/**
	 * Set once at construction; values outside 0 to 5 fall to the default branch.
	 */
	public final int caseIndex;
	public final MeldaLiaComponentImpl component;

	public FeatureFactory(MeldaLiaComponentImpl component, int caseIndex)
	{
		this.caseIndex = caseIndex;
		this.component = component;
	}

	@Override
	public Object invoke()
	{
		switch(caseIndex)
		{
			case 0:
			{
				final MeldaLiaComponentImpl awiComponent = this.component;
				// The API receives two DependencyPropertyReference objects on the same component,
				// told apart by the indices 28 and 29, rather than the values themselves.
				return new MeldaLiaApiImpl(
						new DependencyPropertyReference(awiComponent, 28),
						new DependencyPropertyReference(awiComponent, 29));
			}
			case 1:
			{
				final MeldaLiaComponentImpl awiComponent = this.component;
				// getRepository is called on the component each time this runs, as it is in case
				// 2.
				return new RoundingReplenishmentInteractorImpl(awiComponent.getRepository(),
						awiComponent.deps.getSharedApi().getRoundingSource());
			}
			case 2:
				return new MeldaLiaWidgetInteractorImpl(this.component.getRepository());
			case 3:
			{
				final MeldaLiaComponentImpl awiComponent = this.component;
				final CoreComponent coreComponent = awiComponent.coreComponent;
				return new MeldaLiaRouterImpl(coreComponent.getContext(),
						coreComponent.getGlobalNavigator(),
						awiComponent.deps.getNavigationApi());
			}
			case 4:
				// The lazy value is cast to RestApi, so any other type there throws
				// ClassCastException when this case runs.
				return new MeldaLiaRepositoryImpl((RestApi) this.component
						.resetInteractorLazy.getValue());
			case 5:
			{
				final MeldaLiaComponentImpl awiComponent = this.component;
				final CoreComponent coreComponent = awiComponent.coreComponent;
				return new MeldaLiaApiSwitcher(coreComponent.getDemoMode(),
						awiComponent.deps.getSharedApi(), coreComponent.getDeepLinkNavigator());
			}
			default:
				// Handles every index not matched above.
				return new RegularReplenishmentStateMapperImpl(this.component.
						coreComponent.getResourceManager());
		}
	}
}
