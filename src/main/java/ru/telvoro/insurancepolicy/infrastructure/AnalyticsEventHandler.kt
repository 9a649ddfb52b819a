/*
 * Declares an empty interface with no members to implement.
 */
package ru.telvoro.insurancepolicy.infrastructure

interface AnalyticsEventHandler
