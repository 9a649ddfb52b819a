/*
 * Deprecated empty marker for view model delegates; its message says RX is no longer used.
 */
package ru.telvoro.zenmetra.mvvm

@Deprecated("Не используем RX")
interface RxViewModelDelegate {

}
