/*
 * Supplies the popups feature's coroutine scope, its PopupsHandler and the set of popup key
 * strings.
 */
package ru.telvoro.popups.di

import kotlinx.coroutines.CoroutineScope
import ru.telvoro.popups.presentation.PopupsHandler

public interface PopupsComponent {

    public fun scope(): CoroutineScope

    public fun popupsHandler(): PopupsHandler

    public fun popupKeys(): Set<String>
}
