/*
 * Declares NetworkActions for this package as an interface with no members.
 */
package ru.telvoro.midanor

interface NetworkActions
