/*
 * Empty marker type, internal to this module, that declares no members.
 */
package ru.telvoro.bralelor

internal interface BraleLorCoreDependencies
