package ru.telvoro.sso.domain.entity

/**
 * Сущность для хранения информации о bearer токене.
 */
class BearerEntity private constructor(val value: String) {

  companion object {
    /**
     * Prepends the scheme, so pass the raw token: "abc" becomes "Bearer abc".
     */
    fun of(token: String) = BearerEntity("Bearer $token")
  }
}
