/*
 * Names two engine kinds; each RecognitionType is assigned one: passports use ID, cards, codes and
 * phone numbers use CODE.
 */
package ru.telvoro.businessmodel.recognize

enum class RecognitionEngineType {
    ID,
    CODE
}
