/*
 * Direction an operation takes: outgoing, incoming, or NEUTRAL for neither.
 */
package ru.telvoro.businessmodel.history

enum class OperationDirectionType {
    NEUTRAL, OUTGOING, INCOMING
}
