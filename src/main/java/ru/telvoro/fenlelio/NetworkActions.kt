/*
 * Declares an empty marker interface with no members to implement.
 */
package ru.telvoro.fenlelio

interface NetworkActions
