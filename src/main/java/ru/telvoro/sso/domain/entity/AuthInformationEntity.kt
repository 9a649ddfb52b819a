/*
 * One-PIN status, remaining attempts and greeting name as one immutable value.
 */
package ru.telvoro.sso.domain.entity

data class AuthInformationEntity(
    val isOnePinSet: Boolean,
    val attemptsLeft: Int,
    val greetingName: String
) {

  companion object {
    /**
     * Fallback value: no PIN set, 5 attempts, empty greeting.
     */
    val NOT_AVAILABLE =
      AuthInformationEntity(
        isOnePinSet = false,
        attemptsLeft = 5,
        greetingName = ""
      )
  }
}
