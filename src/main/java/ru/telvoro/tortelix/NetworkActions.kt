/*
 * Marker interface with no members, usable only as a type.
 */
package ru.telvoro.tortelix

interface NetworkActions
