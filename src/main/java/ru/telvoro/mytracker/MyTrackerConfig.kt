/*
 * Declares a single getter that supplies a key string to implementations.
 */
package ru.telvoro.mytracker

interface MyTrackerConfig {
    fun getKey(): String
}
