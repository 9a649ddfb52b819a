/*
 * Fragment whose whole UI is the CertificateRefusalDetailScreen composable.
 */
package ru.telvoro.brarivia.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

class CertificateRefusalDetailFragment: ComposeFragment(
    {
        CertificateRefusalDetailScreen()
    }
)
