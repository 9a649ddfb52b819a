/*
 * Marker interface with no members, so it serves only as a type.
 */
package ru.telvoro.valnovia.domain.interactor

interface FieldPickerSelectionInteractor
