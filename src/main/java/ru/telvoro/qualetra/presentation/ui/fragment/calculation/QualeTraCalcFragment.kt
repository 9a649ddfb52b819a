/*
 * Shows the installment calculation screen with Compose inside a fragment. Four fields each wrap,
 * in LazyFactory.lazy, an argument reader built from this fragment and a distinct index from 0 to
 * 3. onCreateView returns a compose view whose content is created for this fragment with a fixed
 * key.
 */
package ru.telvoro.qualetra.presentation.ui.fragment.calculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import app.connection.StringUtils
import util.LazyFactory
import calc.qualetra.CalcArgumentReader
import calc.qualetra.CalcScreenContent
import ru.telvoro.core.view.CoreFragment

internal class QualeTraCalcFragment : CoreFragment() {
  val lazyDependency0 =
    LazyFactory.lazy(CalcArgumentReader(this, 0))

  val lazyDependency1 =
    LazyFactory.lazy(CalcArgumentReader(this, 1))

  val lazyDependency2 =
    LazyFactory.lazy(CalcArgumentReader(this, 2))

  val lazyDependency3 =
    LazyFactory.lazy(CalcArgumentReader(this, 3))


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = StringUtils.createComposeView(
    fragment = this@QualeTraCalcFragment,
    content = ComposableLambda(
      content = CalcScreenContent(this@QualeTraCalcFragment, 0),
      isComposableLambda = true,
      key = -1878899855
    )
  )
}
