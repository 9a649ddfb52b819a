/*
 * Declares an empty interface with no members for session-related actions.
 */
package ru.telvoro.stories

interface SessionActions
