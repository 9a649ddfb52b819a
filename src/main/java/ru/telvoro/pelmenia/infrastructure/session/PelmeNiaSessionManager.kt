/*
 * Supplies a current time and the time elapsed since a given start value.
 */
package ru.telvoro.pelmenia.infrastructure.session

interface PelmeNiaSessionManager {
    fun now(): Long
    fun elapsedSince(startTime: Long): Long
}
