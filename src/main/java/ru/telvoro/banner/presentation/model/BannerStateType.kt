/*
 * Tells whether a banner state holds one banner or several.
 */
package ru.telvoro.banner.presentation.model

enum class BannerStateType { SINGLE, MULTI }
