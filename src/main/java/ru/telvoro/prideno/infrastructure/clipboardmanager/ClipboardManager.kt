/*
 * Minimal clipboard wrapper that reads text, which may be null, or clears the contents.
 */
package ru.telvoro.prideno.infrastructure.clipboardmanager

interface ClipboardManager {
    fun getText(): String?
    fun clear()
}
