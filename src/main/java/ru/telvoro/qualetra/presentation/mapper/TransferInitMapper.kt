/*
 * Public mapper interface with no declared members, so implementing it requires nothing.
 */
package ru.telvoro.qualetra.presentation.mapper

interface TransferInitMapper {



}
