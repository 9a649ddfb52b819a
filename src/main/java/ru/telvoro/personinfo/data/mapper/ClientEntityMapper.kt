/*
 * Declares an empty interface with no members, serving only as a type.
 */
package ru.telvoro.personinfo.data.mapper

interface ClientEntityMapper
