/*
 * Internal enum with two constants, ADD and VIEW, for BelnoLor code.
 */
package ru.telvoro.a2a.presentation.model.belnolor

internal enum class BelnoLorMode {
    ADD,
    VIEW
}
