package ru.telvoro.certificatecreatev2.presentation.model

/** One certificate of the account certificates list. */
class CertificateModel
