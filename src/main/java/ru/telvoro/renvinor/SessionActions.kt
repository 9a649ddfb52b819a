/*
 * Declares SessionActions as an empty interface with no members.
 */
package ru.telvoro.renvinor

interface SessionActions
