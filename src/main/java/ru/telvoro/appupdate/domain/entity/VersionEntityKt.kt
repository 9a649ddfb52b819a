/*
 * Converts a packed Long into a dotted major.minor.patch name and keeps the original number
 * alongside it.
 */
@file:JvmName("VersionEntityKt")

package ru.telvoro.appupdate.domain.entity

@Suppress("MagicNumber")
fun Long.asVersion(): VersionEntity {

    @Suppress("MagicNumber")
    with(this) {
        // For 2034005: major 2, minor 34 and patch 5, giving "2.34.5"; each part keeps only three
        // digits.
        val major = (this / MAJOR_DIVIDER) % VERSION_REMAINDER
        val minor = (this / VERSION_REMAINDER) % MINOR_DIVIDER
        val patch = this % VERSION_REMAINDER

        val versionName = "$major.$minor.$patch"

        return VersionEntity(versionName, this)
    }
}

/** See [Long.asVersion] */
private const val MAJOR_DIVIDER = 1000000

/** See [Long.asVersion] */
private const val MINOR_DIVIDER = 1000

/** See [Long.asVersion] */
private const val VERSION_REMAINDER = 1000
