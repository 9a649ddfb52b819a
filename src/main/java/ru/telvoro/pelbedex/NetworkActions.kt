/*
 * Declares NetworkActions as an empty interface that requires no members.
 */
package ru.telvoro.pelbedex

interface NetworkActions
