/*
 * Marker interface with no members, so implementations need no methods.
 */
package ru.telvoro.core.infrastructure.smsreceiver

interface SmsCodeExtractor
