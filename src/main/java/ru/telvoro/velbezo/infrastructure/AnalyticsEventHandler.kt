/*
 * Empty marker interface that gives implementers no members to provide.
 */
package ru.telvoro.velbezo.infrastructure

interface AnalyticsEventHandler
