/*
 * Sender residency options, each carrying a fixed residency identifier string.
 */
package ru.telvoro.solmelin.domain.entity

enum class SenderResidencyType(
    val residencyId: String
) {
    Kazakhstan("KNP7101717"),
    Default("KNP7102717")
}
