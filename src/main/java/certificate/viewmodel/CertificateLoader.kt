/*
 * Fetches a category's certificates through the reference view model's interactor, observing them
 * when mode is 0 and loading them otherwise.
 */
package certificate.viewmodel

class CertificateLoader(
    private val viewModel: ReferencesViewModel,
    private val id: Int,
    private val mode: Int
) {
    suspend fun load() = when (mode) {
        0 -> viewModel.interactor.observeCertificatesByCategory(id)
        else -> viewModel.interactor.loadCertificatesByCategory(id)
    }
}
