/*
 * Contract for building the Esia auth URL and reading redirect URLs: error detection, error code
 * and a three-state permission result.
 */
package ru.telvoro.teldedex.infrastructure

interface UrlManager {

    fun buildEsiaAuthUrl(uuid: String): String

    fun isErrorUrl(url: String): Boolean

    fun getErrorCode(url: String): String?

    fun getPermissionStatus(url: String): PermissionStatus

    enum class PermissionStatus {
        EMPTY,
        GRANTED,
        DENIED
    }
}
