/*
 * Declares an empty interface with no members to implement.
 */
package ru.telvoro.dranevia

interface SessionActions
