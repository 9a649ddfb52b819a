/*
 * Declares an internal interface with no members, usable only within its module.
 */
package ru.telvoro.brarera.presentation.mapper

internal interface ObvoZoMapper
