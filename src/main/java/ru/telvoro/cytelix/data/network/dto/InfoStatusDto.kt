/*
 * Enumerates the five info status values, from INIT through ON_DELETION.
 */
package ru.telvoro.cytelix.data.network.dto

enum class InfoStatusDto {
    INIT,
    UPDATE,
    ACTIVE,
    OPERATION_ON_VERIFICATION, //Операция на проверке
    ON_DELETION,
}
