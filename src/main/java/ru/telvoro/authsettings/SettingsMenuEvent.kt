package ru.telvoro.authsettings

/** An event from AuthSettingsApi.settingsSection. */
interface SettingsMenuEvent
