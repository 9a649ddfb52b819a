/*
 * Declares no members, so it serves only as a type to implement.
 */
package ru.telvoro.garronia.presentation.mapper

interface CodeWordResourceProvider
