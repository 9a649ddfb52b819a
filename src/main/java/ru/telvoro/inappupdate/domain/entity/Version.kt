package ru.telvoro.inappupdate.domain.entity

// Версия кодируется по три десятичных разряда на компонент: XXXYYYZZZ
fun Int.toVersion(): Version {
    // Example: 1002003 gives vX=3, vY=2, vZ=1, so it returns Version(1, 2, 3).
    val vX = this % 1000
    val vY = this / 1000 % 1000
    val vZ = this / 1000000 % 1000
    return Version(vZ, vY, vX)
}

/**
 * Версия приложения: major.minor.patch.
 */
data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
)
