/*
 * Wraps a Throwable as its cause and differs from the auth-zone variant only by type.
 */
package ru.telvoro.velveliaV2.infrastructure.exception

class FetchBannerInUnauthZoneException(throwable: Throwable) : Exception(throwable)
