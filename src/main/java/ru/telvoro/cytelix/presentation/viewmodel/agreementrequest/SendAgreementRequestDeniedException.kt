/*
 * Internal exception carrying no data; its type is the only information.
 */
package ru.telvoro.cytelix.presentation.viewmodel.agreementrequest

internal class SendAgreementRequestDeniedException : Exception()
