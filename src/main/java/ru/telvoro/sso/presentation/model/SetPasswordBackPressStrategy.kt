/*
 * Three back-press behaviours for setting a password: NONE, BACK, PHONE.
 */
package ru.telvoro.sso.presentation.model

enum class SetPasswordBackPressStrategy { NONE, BACK, PHONE }
