/*
 * Flat list of ten enum outcome constants, a wider set than the three-case sealed result.
 */
package ru.telvoro.phonecallsdetector.domain.entity

enum class DatabaseUpdateResultRaw {
    Success,
    NoNewBases,
    Failed,
    Canceled,
    DateIncorrect,
    NoConnection,
    BasesCorrupted,
    NoDiskSpace,
    AlreadyInProgress,
    LicenseViolation,
}
