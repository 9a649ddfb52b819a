/*
 * Empty marker interface that declares no members for implementers.
 */
package ru.telvoro.telemetry

interface AppActions
