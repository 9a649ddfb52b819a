/*
 * Declares no members, so implementers gain only the type itself.
 */
package ru.telvoro.pelbedex.infrastructure

interface PelbeDexAmplitudeAnalytics
