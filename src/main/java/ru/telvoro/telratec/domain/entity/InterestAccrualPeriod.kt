/*
 * Enumerates when interest accrues: each month or once at maturity.
 */
package ru.telvoro.telratec.domain.entity

enum class InterestAccrualPeriod { MONTHLY, MATURITY }
