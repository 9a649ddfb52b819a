/*
 * Declares an empty marker interface with no members.
 */
package ru.telvoro.evrilio

interface NetworkActions
