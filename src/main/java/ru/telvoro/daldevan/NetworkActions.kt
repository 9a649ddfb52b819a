/*
 * Marker interface with no members, used only as a type.
 */
package ru.telvoro.daldevan

interface NetworkActions
