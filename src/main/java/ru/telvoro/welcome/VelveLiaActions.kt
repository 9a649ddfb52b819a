/*
 * Internal marker interface with no members; it contributes only a type.
 */
package ru.telvoro.welcome

internal interface VelveLiaActions
