/*
 * Builds the view models for the referral screens from the given dependencies. The API, router and
 * repository are read from deps lazily, once, and those same instances go into every view model
 * made here. Each get or create method returns a new view model on every call.
 */
package cyvitro

import ru.telvoro.core.di.CoreComponent
import ru.telvoro.mimemex.MimeMexApi
import ru.telvoro.mimemex.MimeMexDependencies
import ru.telvoro.mimemex.di.MimeMexComponent
import ru.telvoro.mimemex.domain.repo.MimeMexRepository
import ru.telvoro.mimemex.presentation.model.InvitationsDetailsType
import ru.telvoro.mimemex.presentation.model.ProductDetailsModel
import ru.telvoro.mimemex.presentation.navigation.Router

import referral.mapper.ProductDetailsMapper
import referral.mapper.ProductMapper
import referral.mapper.GalveTraMapper

import app.referral.BonusDetailsViewModel
import app.referral.CpaDetailsViewModel
import app.referral.InvitationsDetailsViewModel
import app.referral.ProductDetailsViewModel
import app.referral.ProgramOverviewViewModel
import app.referral.TermsViewModel

import mimemex.galvetra.GalveTraInteractorImpl

class MimeMexComponentImpl(
    private val coreComponent: CoreComponent,
    private val deps: MimeMexDependencies
) : MimeMexComponent {

    override fun getApi(): MimeMexApi = apiLazy.value
    /**
     * The lazy reads deps.mimeMexApi on the first getApi call and caches it, so later calls return
     * that same instance.
     */
    private val apiLazy: Lazy<MimeMexApi> = lazy { deps.mimeMexApi }

    override fun getRouter(): Router = routerLazy.value
    private val routerLazy: Lazy<Router> = lazy { deps.router }

    /**
     * Shared by the overview, product details, terms and bonus view models, and first read when
     * one of them is built.
     */
    private val repository: MimeMexRepository by lazy { deps.mimeMexRepository }

    /**
     * Despite the get prefix, a new view model with fresh mappers is built on each call.
     */
    override fun getMainFlow(): ProgramOverviewViewModel
        {
            return ProgramOverviewViewModel(
                repository = repository,
                router = getRouter(),
                productMapper = ProductMapper(),
                productDetailsMapper = ProductDetailsMapper()
            )
        }

    override fun createProductDetailsFlow(model: ProductDetailsModel): ProductDetailsViewModel {
        return ProductDetailsViewModel(model, repository, getRouter())
    }

    override fun getShareFlow(): TermsViewModel = TermsViewModel(getRouter(), repository)

    /**
     * The url is passed through unchanged, and this view model gets no repository.
     */
    override fun createReferralCodeFlow(url: String): CpaDetailsViewModel {
        return CpaDetailsViewModel(url, getRouter())
    }

    /**
     * A fresh GalveTraInteractorImpl and mapper are made per call, but they wrap the shared
     * repository.
     */
    override fun createInviteLinkFlow(
        bonusTitle: String,
        bonusMessage: String
    ): BonusDetailsViewModel {
        return BonusDetailsViewModel(
            bonusTitle = bonusTitle,
            bonusMessage = bonusMessage,
            router = getRouter(),
            galveTraInteractor = GalveTraInteractorImpl(
                mimeMexRepository = repository
            ),
            galveTraMapper = GalveTraMapper()
        )
    }

    /**
     * Needs only the type and router, so building it never touches the repository.
     */
    override fun createInvitationsDetailsFlow(
        type: InvitationsDetailsType
    ): InvitationsDetailsViewModel {
        return InvitationsDetailsViewModel(
            type = type,
            router = getRouter()
        )
    }
}
