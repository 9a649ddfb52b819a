/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package ru.telvoro.ixtario.infrastructure.analytic.amplitude

interface IxtaRioAmplitudeAnalytics {

}
