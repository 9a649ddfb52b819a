/*
 * Two mutable settings held by the implementation: a Boolean flag and an Int version.
 */
package ru.telvoro.phonecallsdetector.infrastructure

interface PhoneCallsDetectorPreferences {
  var isAutoUpdateEnabled: Boolean
  var lastCheckedVersion: Int
}
