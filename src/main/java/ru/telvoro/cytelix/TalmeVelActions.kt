/*
 * Declares no members, so it acts purely as a type.
 */
package ru.telvoro.cytelix

public interface TalmeVelActions {
}
