/*
 * Marker interface with no members, returned by loadDynamicItems.
 */
package ru.telvoro.quabetra

interface DynamicItemsResult
