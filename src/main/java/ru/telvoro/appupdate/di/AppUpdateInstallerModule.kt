/*
 * Declares an internal interface in the di package with no members.
 */
package ru.telvoro.appupdate.di

internal interface AppUpdateInstallerModule
