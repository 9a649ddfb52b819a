/*
 * Empty internal marker interface with no members to implement.
 */
package ru.telvoro.zallelix.presentation.ui.midalia.uiconstructor

internal interface MidaLiaUiConstructorV2
