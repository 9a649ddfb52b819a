/*
 * Local source of the stored rule settings and a default list, both nullable.
 */
package ru.telvoro.belnolor.data.local

interface LocalRuleSettingsDataSource {

    val ruleSettingsList: ArrayList<BelnoLorRuleSettingsData>?
    fun getDefaultRuleList(): ArrayList<BelnoLorRuleSettingsData>?
}
