/*
 * Declares an interface with no members of its own.
 */
package ru.telvoro.amplitude

interface SessionActions
