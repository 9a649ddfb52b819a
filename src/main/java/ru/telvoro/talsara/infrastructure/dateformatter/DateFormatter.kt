/*
 * An empty date formatting interface that declares no members to implement.
 */
package ru.telvoro.talsara.infrastructure.dateformatter

interface DateFormatter {
}
