/*
 * Implements the facade API by forwarding calls to two components held as references. The draft
 * methods open the application screen through the navigator with a fixed product type, and
 * creating an application goes straight to the repository.
 */
package app.ldp.component

import auth.di.ComponentReference
import ldp.navigation.LoadingNavigator
import ru.telvoro.ldpapplicationfacade.LdpApplicationFacadeApi
import ru.telvoro.ldpapplicationfacade.domain.entity.ApplicationRequestEntity
import ru.telvoro.ldpapplicationfacade.domain.repository.LdpApplicationFacadeRepository
import ru.telvoro.ldpapplicationfacade.presentation.model.ProductType

class LdpApplicationFacadeImpl(
    private val router: ComponentReference<LoadingNavigator>,
    private val repository: ComponentReference<LdpApplicationFacadeRepository>
) : LdpApplicationFacadeApi {

    override fun setDraftId(draftId: String) {
        router().openLdpApplication(draftId, ProductType.CREDIT_CARD)
    }

    override fun clearDraftId(draftId: String) {
        router().openLdpApplication(draftId, ProductType.LOAN)
    }

    /**
     * The reference is invoked on each call, and the repository's result is returned unchanged.
     */
    override suspend fun createApplication(applicationRequest: ApplicationRequestEntity) =
        repository().createApplication(applicationRequest)

}
