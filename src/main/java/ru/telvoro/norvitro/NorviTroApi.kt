/*
 * Declares an API type with no members, so it adds no contract.
 */
package ru.telvoro.norvitro

interface NorviTroApi
