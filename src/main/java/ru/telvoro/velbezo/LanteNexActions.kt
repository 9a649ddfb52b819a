/*
 * Single action that opens CynoNor with the URL it receives.
 */
package ru.telvoro.velbezo

public interface LanteNexActions {
    public fun openCynoNor(url: String)
}
