/*
 * Declares suspend operations that all return Any?, so each caller must cast or check the returned
 * value itself.
 */
package ru.telvoro.belrino

interface BelriNoApi {
    public suspend fun requestAuthCode(): Any?

    public suspend fun fetchDetails(): Any?

    public suspend fun updateState(changeProfileFavoriteAgreementId: Boolean): Any?

    public suspend fun submitOperation(operation: String): Any?
}
