/*
 * Builds status screen parameters from a phone number string alone.
 */
package ru.telvoro.digitalrublerequisites.data.mapper

import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams

interface BraviTroInitPhoneStatusMapper {
    fun fromPhoneNumber(value: String): BraviTroStatusScreenParams
}
