/*
 * Declares no members, so implementations have nothing to provide.
 */
package ru.telvoro.telratec.presentation.mapper

interface SourceAccountMapper {

}
