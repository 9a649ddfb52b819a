package ru.telvoro.authsettings

/** An event from AuthSettingsApi.settingsDetailScreen and settingsScreen. */
interface SettingsDetailEvent
