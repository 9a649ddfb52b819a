/*
 * Declares an empty interface that defines no requests.
 */
package ru.telvoro.carddetailsv2.data.network.api.rest

interface RestApi
