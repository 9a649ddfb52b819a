/*
 * Four delivery types used as the type field of DeliveryDto.
 */
package ru.telvoro.cardorder.data.network.dto

enum class DeliveryType {
    BRANCH,
    POINT_OF_ISSUE,
    COURIER,
    MAIL
}
