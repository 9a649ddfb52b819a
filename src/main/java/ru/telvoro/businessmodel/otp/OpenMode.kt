/*
 * Declares a closed set of exactly two modes, DEFAULT and OVERLAY.
 */
package ru.telvoro.businessmodel.otp

enum class OpenMode {

    DEFAULT,

    OVERLAY
}
