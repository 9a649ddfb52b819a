/*
 * Two getters, for welcome and onboarding, each returning the g0_2 type.
 */
package ru.telvoro.valnovia.di

import androidx.fragment.app.g0_2

interface WelcomeActions {
    fun getWelcomeFragment(): g0_2

    fun getOnboardingFragment(): g0_2
}
