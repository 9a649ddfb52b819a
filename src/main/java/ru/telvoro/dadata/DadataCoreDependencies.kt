/*
 * Declares an empty dependency interface with no members to implement.
 */
package ru.telvoro.dadata

interface DadataCoreDependencies {
}
