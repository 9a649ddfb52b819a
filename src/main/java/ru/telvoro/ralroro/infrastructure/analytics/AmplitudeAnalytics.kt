/*
 * Empty public interface with no members, so implementers take on no methods.
 */
package ru.telvoro.ralroro.infrastructure.analytics

public interface AmplitudeAnalytics
