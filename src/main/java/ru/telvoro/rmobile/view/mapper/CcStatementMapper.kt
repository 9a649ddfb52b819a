/*
 * Declares a public interface with no members, so implementing it requires nothing.
 */
package ru.telvoro.rmobile.view.mapper

public interface CcStatementMapper {
}
