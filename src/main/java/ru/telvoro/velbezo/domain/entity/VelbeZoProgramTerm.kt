/*
 * Sealed type for program terms; implementations must sit in this package and module, and each
 * exposes a name.
 */
package ru.telvoro.velbezo.domain.entity

internal sealed interface VelbeZoProgramTerm {

    val name: String

}
