/*
 * Fetches a stored certificate from the repository by id and creation timestamp, and maps it to
 * the form model.
 */
package certificate.create.flow

import certificate.create.flow.CertificateCreateInteractorImpl

/**
 * Certificate create loading
 */
internal class LoadCertificateLambda(
    private val useCase: CertificateCreateInteractorImpl,
    private val entityId: Int,
    private val entityCreationTimestamp: Long
) {
    /**
     * The fetch completes before mapping starts, and the id and timestamp are passed through
     * unchanged.
     */
    suspend operator fun invoke() =
        useCase.formModelMapper.mapCertificate(
            useCase.repository.fetchCertificateById(entityId, entityCreationTimestamp)
        )
}
