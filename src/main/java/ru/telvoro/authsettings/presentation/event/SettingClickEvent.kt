/*
 * Being sealed, its direct implementations must share this module and package.
 */
package ru.telvoro.authsettings.presentation.event

sealed interface SettingClickEvent
