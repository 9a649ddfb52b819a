/*
 * Defines a closed set of four product types; adding one forces exhaustive when expressions to
 * update.
 */
package ru.telvoro.qualanor.presentation.model

enum class ProductType {

    Investor,

    IIA,

    CylaFen,

    GhostIia,

}
