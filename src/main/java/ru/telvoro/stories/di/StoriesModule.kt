/*
 * Declares an empty marker interface with no members of its own.
 */
package ru.telvoro.stories.di

interface StoriesModule
