/*
 * Reports, through a fixed local code text, that no usable camera size was found.
 */
package ru.telvoro.eltavo.infrastructure.exception

class CameraSizeNotFoundException : EltaVoException() {
    override val localCode: String
        get() = "available camera size not found."
}
