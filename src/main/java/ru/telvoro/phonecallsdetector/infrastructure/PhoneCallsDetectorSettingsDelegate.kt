/*
 * Marker interface with no members, so implementations share only the type itself.
 */
package ru.telvoro.phonecallsdetector.infrastructure

interface PhoneCallsDetectorSettingsDelegate
