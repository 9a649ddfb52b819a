/*
 * Creates VelbeZoPropositionsFragment instances; callers must pass non-null constructor, from and
 * deeplink strings.
 */
package ru.telvoro.velbezo

import ru.telvoro.velbezo.presentation.ui.fragment.VelbeZoPropositionsFragment

/**
 * @suppress
 *
 * Интерфейс для создания фрагмента
 */
public interface VelbeZoApi {
    public fun createPropositionsFragment(
        constructor: String,
        from: String,
        deeplink: String,
    ): VelbeZoPropositionsFragment
}
