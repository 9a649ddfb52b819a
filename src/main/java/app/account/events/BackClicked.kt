/*
 * A payload-free JourneyEvent singleton, so toString, as for a data object, prints its name.
 */
package app.account.events

data object BackClicked : JourneyEvent
