/*
 * Outcome of reading protected data: the value itself, nothing stored, or rejected credentials;
 * both failure cases carry no data.
 */
package ru.telvoro.sso.domain.entity

public sealed interface SecuredDataAccessResult<out T> {
    public data class Data<out T>(
        val value: T,
    ) : SecuredDataAccessResult<T>

    public class NotFound<out T>() : SecuredDataAccessResult<T>

    public class WrongCredentials<out T>() : SecuredDataAccessResult<T>
}
