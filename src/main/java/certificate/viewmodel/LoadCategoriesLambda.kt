/*
 * Fetches popular certificates through the view model's interactor and maps each one to a category
 * model whose icon comes from its type. It then publishes the list and clears the loading and stub
 * state.
 */
package certificate.viewmodel

import app.logging.DomainMapper
import ru.telvoro.brarivia.presentation.model.CertificateCategoryModel

suspend fun CertificateViewModel.loadCategories(){
    val certificateCategories = interactor.loadPopularCertificates()
    val categories =
        certificateCategories.map {
            CertificateCategoryModel.Category(
                it.id,
                it.name,
                DomainMapper.getCertificateIcon(it.type)
            )
        }
    // An empty result still clears isLoading and stubState and publishes an empty list. If the
    // interactor throws, this point is never reached and state is unchanged.
    updateState {
        it.copy(
            isLoading = false,
            stubState = null,
            categories = categories,
        )
    }
}
