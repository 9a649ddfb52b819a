package ru.telvoro.accountclose.presentation.viewmodel

/**
 * Marker type with no members. Implementing it adds no behaviour.
 */
interface AccountClosingEventVMDelegate
