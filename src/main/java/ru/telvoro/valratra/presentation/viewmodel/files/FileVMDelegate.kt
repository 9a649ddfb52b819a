/*
 * Marker interface with no members, used only as a type.
 */
package ru.telvoro.valratra.presentation.viewmodel.files

interface FileVMDelegate
