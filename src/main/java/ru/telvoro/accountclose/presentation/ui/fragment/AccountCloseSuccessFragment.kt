/*
 * Fragment whose composable content is built from the Bundle it receives, throwing
 * IllegalArgumentException when that bundle is null.
 */
package ru.telvoro.accountclose.presentation.ui.fragment

import android.os.Bundle
import app.provider.constants.ScreenComposable
import ru.telvoro.core.view.ComposeFragment

class AccountCloseSuccessFragment : ComposeFragment({ bundle: Bundle? ->
    ScreenComposable.accountCloseSuccessContent(requireNotNull(bundle))
})
