/*
 * Reports a missing back camera through a fixed local code text.
 */
package ru.telvoro.eltavo.infrastructure.exception

class CameraNotFoundException : EltaVoException() {
    override val localCode: String
        get() = "back camera not found."
}
