package ru.telvoro.core.model.client

import java.time.LocalDate
import java.time.Period

/**
 * The client's age in full years today, or null when the birth date is unknown.
 */
fun Client.calculateAge(): Int? = birthDate?.let { Period.between(it, LocalDate.now()).years }
