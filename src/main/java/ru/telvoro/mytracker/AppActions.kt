/*
 * Declares AppActions as an empty interface with no members to implement.
 */
package ru.telvoro.mytracker

interface AppActions
