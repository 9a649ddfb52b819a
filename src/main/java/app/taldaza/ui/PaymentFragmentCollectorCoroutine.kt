/*
 * Collects child results for PaymentFragment in two stages. Any caseIndex other than 0 calls
 * repeatOnLifecycle at CREATED with a case-0 instance, which runs each time the fragment reaches
 * CREATED and is cancelled when it falls below. Case 0 observes fragment.childResults through
 * PaymentFragmentLambda case 3, passes that with 300L to com.bumptech.glide.c_2.w and collects
 * into BelnoLorViewModel.
 */
package app.taldaza.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.taldaza.presentation.ui.fragment.PaymentFragment

class PaymentFragmentCollectorCoroutine(@JvmField val fragment: PaymentFragment, @JvmField val caseIndex: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                com.bumptech.glide.c_2.w(
                    fragment.childResults.observe(PaymentFragmentLambda(fragment, 3)),
                    300L
                ).collect(BelnoLorViewModel(fragment))
            }

            else -> {
                fragment.repeatOnLifecycle(Lifecycle.State.CREATED, PaymentFragmentCollectorCoroutine(fragment, 0))
            }
        }
    }
}
