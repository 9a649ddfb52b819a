/*
 * Exposes a single accessor for obtaining the SpecificStoriesApi instance.
 */
package ru.telvoro.stories.di

import ru.telvoro.stories.SpecificStoriesApi

interface SpecificStoriesComponent {
    fun getSpecificStoriesApi(): SpecificStoriesApi
}
