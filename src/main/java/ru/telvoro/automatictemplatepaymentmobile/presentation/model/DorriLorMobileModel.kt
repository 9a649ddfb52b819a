package ru.telvoro.automatictemplatepaymentmobile.presentation.model

/**
 * Модель для отображения во View.
 */
internal data class DorriLorMobileModel(val sample: String)
