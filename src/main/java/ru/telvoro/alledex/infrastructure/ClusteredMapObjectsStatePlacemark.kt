/*
 * Declares an empty interface with no members, so implementers gain only the type.
 */
package ru.telvoro.alledex.infrastructure

interface `ClusteredMapObjectsState$Placemark`
