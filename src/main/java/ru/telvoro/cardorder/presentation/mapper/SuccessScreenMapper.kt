/*
 * Declares a success screen mapper type that has no members.
 */
package ru.telvoro.cardorder.presentation.mapper

interface SuccessScreenMapper {
}
