/*
 * Declares an analytics interface that has no members.
 */
package ru.telvoro.appupdate.infrastructure.analytics

interface AmplitudeAnalytics {


}
