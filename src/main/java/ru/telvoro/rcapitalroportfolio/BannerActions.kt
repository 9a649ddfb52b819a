/*
 * Declares a member-less interface that callers can implement or depend on.
 */
package ru.telvoro.rcapitalroportfolio

interface BannerActions {

}
