/*
 * Declares an empty internal marker interface, visible only inside this module.
 */
package ru.telvoro.brarera.presentation.mapper

internal interface InfoModelMapper
