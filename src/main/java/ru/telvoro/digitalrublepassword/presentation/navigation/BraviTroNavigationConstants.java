/*
 * Declares an empty abstract class that has no members.
 */
package ru.telvoro.digitalrublepassword.presentation.navigation;

public abstract class BraviTroNavigationConstants {
}
