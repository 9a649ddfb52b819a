/*
 * Holds the support details that the Content view state carries for display.
 */
package ru.telvoro.zalvoria.presentation.model.support

import app.result2.SupportPhoneItem

data class BrokerSupportModel(
    val workingHours: String,
    val call: String,
    val mail: String,
    val appVersion: String,
    val appName: String,
    val phoneItems: List<SupportPhoneItem>,
)
