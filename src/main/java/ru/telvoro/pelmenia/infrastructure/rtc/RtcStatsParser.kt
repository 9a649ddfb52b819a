/*
 * Declares a type with no members, so any class can implement it without adding code.
 */
package ru.telvoro.pelmenia.infrastructure.rtc

interface RtcStatsParser
