/*
 * Shows insurance info in a Compose view made for a bottom sheet, invoking content built from this
 * fragment with the current composer. It also exposes a router resolved from the component holder.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import androidx.compose.runtime.currentComposer
import sybeza.insurance2.InsuranceInfoComposeLambda
import sybeza.resources.SybeZaComponentHolder
import util.LazyFactory
import ru.telvoro.core.view.CoreFragment

internal class InsuranceInfoBottomFragment : CoreFragment() {
    /**
     * The sheet's router, created once on first read; the content reads it on every composition.
     */
    @JvmField
    val router: Lazy<Any?> = LazyFactory.create { SybeZaComponentHolder.INSTANCE.getComponent().getRouter() }
    /**
     * The content object is recreated and invoked with the current composer each time this
     * composition block runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeContentForBottomSheet { InsuranceInfoComposeLambda(this, 0).invoke(currentComposer, 0) }
}
