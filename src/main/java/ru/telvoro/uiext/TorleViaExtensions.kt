/*
 * Turns a TorleVia off by clearing its enabled flag only.
 */
package ru.telvoro.uiext

import ru.telvoro.alrazo.widget.TorleVia

fun TorleVia.disable() {
    isEnabled = false
}
