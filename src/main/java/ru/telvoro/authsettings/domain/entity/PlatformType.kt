/*
 * Four platform kinds: Android, iOS, web and UNKNOWN.
 */
package ru.telvoro.authsettings.domain.entity

enum class PlatformType { ANDROID, IOS, WEB, UNKNOWN }
