/*
 * Deprecated empty marker interface for fragments; its message says RX is not used.
 */
package ru.telvoro.zenmetra.view

@Deprecated("Не используем RX")
interface RxCoreFragment {
}
