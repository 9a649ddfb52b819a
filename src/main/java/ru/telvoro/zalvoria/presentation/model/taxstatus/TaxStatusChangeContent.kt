/*
 * Bundles eleven display strings for one screen into an immutable data class that can be
 * Java-serialized as a whole. Serialization keeps working only while every field stays
 * serializable; all of them are String now.
 */
package ru.telvoro.zalvoria.presentation.model.taxstatus

import androidx.compose.runtime.Immutable

import java.io.Serializable

@Immutable
data class TaxStatusChangeContent(
    val title: String,
    val sendDocs: String,
    val passportAndTable: String,
    val passport: String,
    val table: String,
    val tableUrl: String,
    val work: String,
    val workReport: String,
    val workCertificate: String,
    val certificate: String,
    val taxCert: String,
) : Serializable
