/*
 * Enumeration of document generator kinds; it declares exactly one constant.
 */
package ru.telvoro.sybeza.domain.entity

enum class DocumentGeneratorType {
    APPLICATION_BUSINESS_QUESTIONNAIRE
}
