/*
 * Declares a public mapper type, visible outside the module, with no members.
 */
package ru.telvoro.dranevia.presentation.mapper

interface SuccessOperationMapper
