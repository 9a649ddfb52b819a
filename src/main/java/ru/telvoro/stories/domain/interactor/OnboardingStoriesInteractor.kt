/*
 * Declares one suspending load of onboarding stories selected by tag.
 */
package ru.telvoro.stories.domain.interactor

interface OnboardingStoriesInteractor {
    suspend fun loadOnboardingStories(tag: String)
}
