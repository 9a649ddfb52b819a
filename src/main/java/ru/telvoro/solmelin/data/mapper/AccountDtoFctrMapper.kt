/*
 * Marker interface with no members for implementers to provide.
 */
package ru.telvoro.solmelin.data.mapper

interface AccountDtoFctrMapper
