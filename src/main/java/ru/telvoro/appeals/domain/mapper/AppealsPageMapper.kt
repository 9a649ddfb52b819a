/*
 * Empty interface for appeals page mapping; it declares no members.
 */
package ru.telvoro.appeals.domain.mapper

internal interface AppealsPageMapper
