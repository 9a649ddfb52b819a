/*
 * Marker interface with no members, used only as a type.
 */
package ru.telvoro.a2a

interface ConfigActions
