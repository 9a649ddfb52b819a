/*
 * Builds PrireLix interactors and repositories on demand for PrireLixComponentImpl. The variant
 * picks what to build, and the parts come from the component's lazy values, its tracker and the
 * core resource manager. Each interactor wraps whatever repository the component's lazies hold,
 * and a new object is constructed on every invoke.
 */
package app.prirelix;

import kotlin.jvm.functions.Function0;

import prirelix.data.repo.PrireLixRepositoryImpl;
import prirelix.data.repo.PremiumGhostOfferRepositoryImpl;

import app.prirelix.mapper.PrireLixMapper;
import app.prirelix.scoring.PrireLixInteractorImpl;
import app.prirelix.scoring.PremiumGhostOfferInteractorImpl;

import beldeto.mapper.ResourceMapper;

import ru.telvoro.prirelix.data.network.api.RestApi;
import ru.telvoro.prirelix.domain.repo.PrireLixRepository;
import ru.telvoro.prirelix.domain.repo.PremiumGhostOfferRepository;

public final class PrireLixDataFactory implements Function0 {
    public final int variant;
    public final PrireLixComponentImpl component;

    public PrireLixDataFactory(PrireLixComponentImpl prireLixComponentImpl, int variant) {
        this.variant = variant;
        this.component = prireLixComponentImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        PrireLixComponentImpl prireLixComponentImpl = this.component;
        // Variants 0 and 1 build interactors, 2 builds the PrireLix repository, and any other
        // value builds the ghost offer repository.
        switch (i) {
            case 0:
                return new PrireLixInteractorImpl((PrireLixRepository) prireLixComponentImpl.repositoryLazy.getValue());
            case 1:
                // The ghost offer interactor takes its repository from actionsLazy, not
                // repositoryLazy; the cast fails if that lazy holds another type.
                return new PremiumGhostOfferInteractorImpl((PremiumGhostOfferRepository) prireLixComponentImpl.actionsLazy.getValue());
            case 2:
                // Both repositories read the same RestApi from resourcesLazy and get a fresh
                // ResourceMapper with argument 20; only this branch also adds a PrireLixMapper.
                return new PrireLixRepositoryImpl((RestApi) prireLixComponentImpl.resourcesLazy.getValue(), prireLixComponentImpl.getTracker(), new PrireLixMapper(), new ResourceMapper(20, prireLixComponentImpl.coreComponent.getResourceManager()));
            default:
                return new PremiumGhostOfferRepositoryImpl((RestApi) prireLixComponentImpl.resourcesLazy.getValue(), prireLixComponentImpl.getTracker(), new ResourceMapper(20, prireLixComponentImpl.coreComponent.getResourceManager()));
        }
    }
}
