package ru.telvoro.valnodexV2.infrastructure.clipboardmanager

/**
 * getClipboardText may return null, so callers must handle a null result.
 */
interface ClipboardManager {

    /**
     * Gets text stored in clipboard.
     */
    fun getClipboardText(): String?

    /**
     * Clear text stored in clipboard
     */
    fun clear()

}
