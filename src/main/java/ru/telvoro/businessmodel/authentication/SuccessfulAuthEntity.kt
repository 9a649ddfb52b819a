/*
 * Models a successful sign-in as three sealed variants that share token fields and expiry, each
 * narrowing idToken to its matching IdTokenEntity subtype.
 */
package ru.telvoro.businessmodel.authentication

sealed interface SuccessfulAuthEntity {
    val accessToken: String
    val refreshToken: String

    val idToken: IdTokenEntity
    val expiresInSec: Long

    /**
     * Declaring idToken as IdTokenEntity.Guest lets callers holding a Guest read the
     * guest-specific token with no cast, and a `when` over all three variants is exhaustive.
     */
    data class Guest(
        override val accessToken: String,
        override val refreshToken: String,
        override val expiresInSec: Long,
        override val idToken: IdTokenEntity.Guest
    ) : SuccessfulAuthEntity

    data class User(
        override val accessToken: String,
        override val refreshToken: String,
        override val expiresInSec: Long,
        override val idToken: IdTokenEntity.User
    ) : SuccessfulAuthEntity

    data class Customer(
        override val accessToken: String,
        override val refreshToken: String,
        override val expiresInSec: Long,
        override val idToken: IdTokenEntity.Customer
    ) : SuccessfulAuthEntity

}
