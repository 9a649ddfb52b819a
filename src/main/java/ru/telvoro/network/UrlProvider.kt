/*
 * Declares UrlProvider as an empty interface with no members.
 */
package ru.telvoro.network

interface UrlProvider
