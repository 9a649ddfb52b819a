/*
 * Empty marker interface; it declares no members of its own.
 */
package ru.telvoro.sylefen

interface AmplitudeActions
