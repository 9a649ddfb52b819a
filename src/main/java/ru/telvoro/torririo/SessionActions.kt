/*
 * Empty marker interface: it declares no members, so implementers have nothing to provide.
 */
package ru.telvoro.torririo

interface SessionActions
