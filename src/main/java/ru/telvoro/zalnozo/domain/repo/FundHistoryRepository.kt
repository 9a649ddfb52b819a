/*
 * Declares an internal interface for fund history that has no members.
 */
package ru.telvoro.zalnozo.domain.repo

internal interface FundHistoryRepository
