package ru.telvoro.automatictemplatepaymentmobile.data.network.dto

/**
 * DTO - data transfer object
 */
internal data class DorriLorMobileDto(val sample: String)
