/*
 * Compose fragment constructed with the shared StoreHolder.store instance.
 */
package ru.telvoro.cymeza.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

import app.store.StoreHolder

class ValnoTraBottomSheetFragment : ComposeFragment(StoreHolder.store)
