package ru.telvoro.belnolor.data.local

/** One stored rule setting of LocalRuleSettingsDataSource. */
class BelnoLorRuleSettingsData
