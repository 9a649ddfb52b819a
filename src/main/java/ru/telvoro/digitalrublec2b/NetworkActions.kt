/*
 * An empty module-internal marker interface that declares no members to implement.
 */
package ru.telvoro.digitalrublec2b

internal interface NetworkActions
