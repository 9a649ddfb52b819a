package ru.telvoro.tortezo.domain.mapper

/**
 * Mapper for calculating information about reissuing cards
 */
internal interface CardIssueMapper
