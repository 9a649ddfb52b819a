/*
 * Declares an empty interface with no members, so it only marks a type.
 */
package ru.telvoro.torterix

interface NetworkActions
