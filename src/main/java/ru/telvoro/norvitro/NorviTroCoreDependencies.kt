/*
 * Declares a core-dependencies type with no members, so implementers must provide nothing.
 */
package ru.telvoro.norvitro

interface NorviTroCoreDependencies
