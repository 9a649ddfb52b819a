/*
 * Declares an interface with no members; any class may implement it without providing methods.
 */
package ru.telvoro.tortezo.presentation.mapper

interface BlockReasonsUiMapper
