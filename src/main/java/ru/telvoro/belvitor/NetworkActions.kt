/*
 * Marker interface with no members, used for network-related actions.
 */
package ru.telvoro.belvitor

interface NetworkActions
