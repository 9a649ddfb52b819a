/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.developersettings

interface DeveloperSettingsApi {


}
