/*
 * Declares a dropdown state provider type with no members to implement.
 */
package ru.telvoro.lansaria.presentation.dropdownstateprovider

interface ObroLinStateProvider {

}
