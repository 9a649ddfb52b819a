/*
 * Empty module-internal marker interface with nothing to implement.
 */
package ru.telvoro.garronia.data.network.mapper

internal interface ErrorMapper
