/*
 * Produces one special offers dependency per instance, chosen by the id fixed at construction.
 * invoke switches on that id and constructs a new object each call, reading collaborators from the
 * shared component: core services, external deps, or other objects fetched through the component's
 * getValue() holders. Several cases depend on each other through those holders: ids 1 to 5 need
 * the active proposition mapper that the default case builds, id 9 needs the REST API and the five
 * proposition mappers, and id 8 needs the repository. Each getValue() result is cast to a concrete
 * type, so a holder returning another type throws ClassCastException when invoke runs.
 */
package app.specialoffers.factory;

import app.apibridge.ApiCallAdapter;

import valvolio.di.ComponentPropertyReference;

import kotlin.jvm.functions.Function0;

import sytaria.optionpack.mapper.OptionPackMapper;

import proposition.entitymapping.ActivePropositionDtoEntityMapperImpl;
import proposition.entitymapping.AssetManagementPropositionDtoEntityMapperImpl;
import proposition.entitymapping.CommonPropositionDtoEntityMapperImpl;
import proposition.entitymapping.CreditCardPropositionMapper;
import proposition.entitymapping.InsurancePropositionMapper;
import proposition.entitymapping.VelleLinMapper;

import ru.telvoro.specialoffers.data.network.api.RestApi;
import ru.telvoro.specialoffers.domain.repo.SpecialOffersRepository;

import specialoffers.SpecialOffersRouter;
import specialoffers.mapper.MiroVanUiMapper;
import specialoffers.repository.SpecialOffersRepositoryImpl;
import specialoffers4.SpecialOffersApiImpl;
import specialoffers5.DemoSpecialOffersRestApi;
import specialoffers6.SpecialOffersInteractorImpl;

/* Builds the special offers dependency selected by id. */
public final class SpecialOffersFactory implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 10 pick explicit cases and every other value builds the
     * active proposition mapper.
     */
    public final int id;
    /**
     * Shared source of every collaborator; the factory keeps no other state.
     */
    public final SpecialOffersComponentImpl component;

    public SpecialOffersFactory(SpecialOffersComponentImpl specialOffersComponentImpl, int i) {
        this.id = i;
        this.component = specialOffersComponentImpl;
    }

    @Override
    public final Object invoke() {
        // Read once into a local so the switch sees a single value.
        int i = this.id;
        switch (i) {
            case 0:
                // The numbers 20 and 18 are passed through to ApiCallAdapter and
                // ComponentPropertyReference unchanged; they are their own selectors, not ids of
                // this switch.
                return new SpecialOffersApiImpl(new ApiCallAdapter(this.component, 20), new ComponentPropertyReference(this.component, 18));
            case 1:
                // Cases 1 to 5 all receive the same active proposition mapper from the component,
                // so they share its configuration.
                return new CommonPropositionDtoEntityMapperImpl((ActivePropositionDtoEntityMapperImpl) this.component.activePropositionMapper.getValue());
            case 2:
                return new CreditCardPropositionMapper((ActivePropositionDtoEntityMapperImpl) this.component.activePropositionMapper.getValue());
            case 3:
                return new VelleLinMapper((ActivePropositionDtoEntityMapperImpl) this.component.activePropositionMapper.getValue(), (OptionPackMapper) this.component.optionPackMapper.getValue());
            case 4:
                return new InsurancePropositionMapper((ActivePropositionDtoEntityMapperImpl) this.component.activePropositionMapper.getValue());
            case 5:
                return new AssetManagementPropositionDtoEntityMapperImpl((ActivePropositionDtoEntityMapperImpl) this.component.activePropositionMapper.getValue());
            case 6:
                // Takes navigators and context straight from coreComponent and deps, with no
                // getValue() holder involved.
                return new SpecialOffersRouter(this.component.coreComponent.getGlobalNavigator(), this.component.deps.getCoreDependency(), this.component.deps.getStorageDependency(), this.component.coreComponent.getContext());
            case 7:
                return new MiroVanUiMapper(this.component.coreComponent.getResourceManager());
            case 8:
                return new SpecialOffersInteractorImpl((SpecialOffersRepository) this.component.repository.getValue());
            case 9:
                // Assembles the repository from six holder values plus core preferences; any
                // holder whose getValue() fails makes this case fail.
                return new SpecialOffersRepositoryImpl((RestApi) this.component.restApi.getValue(), (CommonPropositionDtoEntityMapperImpl) this.component.commonPropositionMapper.getValue(), (CreditCardPropositionMapper) this.component.creditCardPropositionMapper.getValue(), (VelleLinMapper) this.component.velleLinMapper.getValue(), (InsurancePropositionMapper) this.component.insurancePropositionMapper.getValue(), (AssetManagementPropositionDtoEntityMapperImpl) this.component.assetManagementPropositionMapper.getValue(), this.component.coreComponent.getCorePreferences());
            case 10:
                // Builds the demo REST API from the demo mode flag, UI dependency and deep-link
                // navigator.
                return new DemoSpecialOffersRestApi(this.component.coreComponent.getDemoMode(), this.component.deps.getUiDependency(), this.component.coreComponent.getDeepLinkNavigator());
            // Also reached by negative or out-of-range ids, so a wrong id yields an active
            // proposition mapper instead of an error.
            default:
                return new ActivePropositionDtoEntityMapperImpl(this.component.deps.getActivePropositionDependency());
        }
    }
}
