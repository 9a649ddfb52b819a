/*
 * Enumerates three fixed kinds of income proof.
 */
package ru.telvoro.businessmodel.loan

enum class ProofIncomeType {
    OCR,
    NDFL,
    NDFL_REPEATED,
}
