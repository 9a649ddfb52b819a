/*
 * Declares an empty interface whose internal visibility keeps it within this module.
 */
package ru.telvoro.otpv2.data

internal interface OkHttpOperationLauncher
