/*
 * Empty marker interface typing view events of the certificate selection screen.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.selectcertificates.model

import ru.telvoro.core.mvvm.CoreViewEvent

interface SelectCertificatesEvent : CoreViewEvent
