/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.telvoro.lorbevo

interface DeeplinkActions
