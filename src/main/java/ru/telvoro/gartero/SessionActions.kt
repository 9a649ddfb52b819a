/*
 * Declares the session actions interface, which has no members.
 */
package ru.telvoro.gartero

interface SessionActions
