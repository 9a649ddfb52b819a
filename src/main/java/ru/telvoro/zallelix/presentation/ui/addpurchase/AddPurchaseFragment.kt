/*
 * Builds the add-purchase view from AddPurchaseContent after injecting dependencies from the
 * feature's AddPurchaseComponent.
 */
package ru.telvoro.zallelix.presentation.ui.addpurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cashback.addpurchase.AddPurchaseContent
import app.zallelix.ZalleLixComponentHolder
import app.connection.StringUtils
import app.listeners.FragmentValueProvider
import app.viewmodel4.FragmentViewModelInitializer
import util.LazyFactory
import ru.telvoro.core.view.CoreFragment

class AddPurchaseFragment : CoreFragment() {

    /**
     * Delegated through LazyFactory, so the value is resolved only when first read.
     */
    private val providedValue by LazyFactory.create(FragmentValueProvider(this, 5))
    /**
     * Created on first access without locking, so that access must come from a single thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE, FragmentViewModelInitializer(this, this, 15))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before onCreateView, so injected members exist when the
        // content is built.
        ZalleLixComponentHolder.INSTANCE.component.getAddPurchaseComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = StringUtils.createView(this) { AddPurchaseContent() }
}
