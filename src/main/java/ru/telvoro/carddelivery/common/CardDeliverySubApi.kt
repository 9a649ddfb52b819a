/*
 * Empty interface; it declares no members, so implementing it adds no obligations.
 */
package ru.telvoro.carddelivery.common

interface CardDeliverySubApi {
}
