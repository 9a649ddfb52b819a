/*
 * Declares the calls that store the first and repeated PIN, each yielding an optional success
 * spec.
 */
package ru.telvoro.cardpinv2.domain.repo

interface CardPinRepository {
    suspend fun savePin(
        icdbId: Long,
    ): Result<SuccessPinSetSpec?>

    suspend fun saveRepeatedPin(
        icdbId: Long,
        pin: String,
    ): Result<SuccessPinSetSpec?>
}
