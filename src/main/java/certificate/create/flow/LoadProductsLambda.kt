/*
 * Wraps one read of the interactor's main products cache as a suspend callable that can run inside
 * a coroutine.
 */
package certificate.create.flow

import certificate.create.flow.CertificateCreateInteractorImpl

/**
 * Loads cached accounts (variant 0) or cards (any other variant).
 */
internal class LoadProductsLambda(
    private val useCase: CertificateCreateInteractorImpl,
    private val variant: Int
) {
    /**
     * The return type is Any? because the two branches yield different list types, so callers must
     * cast the result.
     */
    suspend operator fun invoke(): Any? {
        return when (variant) {
            0 -> useCase.mainProductsCacheActions.getAccounts()
            else -> useCase.mainProductsCacheActions.getCards()
        }
    }
}
