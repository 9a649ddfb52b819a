/*
 * Memberless interface; it only names a type for implementations to provide.
 */
package ru.telvoro.garronia.presentation.mapper

interface OperationsCheckModelMapper
