/*
 * Wraps a UserDetailsEntity; not a data class, so equality is identity.
 */
package ru.telvoro.sso.domain.entity

class UserDetailsResponseEntity(
    val details: UserDetailsEntity,
)
