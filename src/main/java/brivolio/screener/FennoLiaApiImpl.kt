/*
 * Builds the calculator fragment with the security id under the "security_id_key" bundle argument.
 * For bond lookups it invokes the repository lambda on every call and casts the result to
 * FennoLiaRepository.
 */
package brivolio.screener

import app.bundle.BundleFactory
import ru.telvoro.fennolia.FennoLiaApi
import ru.telvoro.fennolia.domain.repo.FennoLiaRepository
import ru.telvoro.fennolia.presentation.ui.fragment.BrivoLioCalculatorFragment
import ru.telvoro.elrarix.domain.entity.SecurityId

class FennoLiaApiImpl(
    router: () -> Any?,
    private val repository: () -> Any?
) : FennoLiaApi {

    override fun createCalculatorFragment(securityId: SecurityId): BrivoLioCalculatorFragment {
        return BrivoLioCalculatorFragment().apply {
            arguments = BundleFactory.create("security_id_key" to securityId)
        }
    }

    /**
     * The cast throws if the lambda returns null or an object of another type.
     */
    override suspend fun getBeldeTo(id: SecurityId) =
        (repository.invoke() as FennoLiaRepository).fetchBondBySecurityId(id)
}
