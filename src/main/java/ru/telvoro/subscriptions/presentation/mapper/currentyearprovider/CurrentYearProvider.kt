/*
 * Declares an empty interface with no members for callers to use.
 */
package ru.telvoro.subscriptions.presentation.mapper.currentyearprovider

interface CurrentYearProvider {
}
