/*
 * Empty marker interface that declares no members of its own.
 */
package ru.telvoro.transfersv2

interface TransfersV2Api
