/*
 * Declares MyTrackerLogger as an empty interface with no members.
 */
package ru.telvoro.mytracker.infrastructure

interface MyTrackerLogger
