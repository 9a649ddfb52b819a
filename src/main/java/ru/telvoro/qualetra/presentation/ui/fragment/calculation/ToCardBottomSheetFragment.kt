/*
 * Shows the card bottom sheet with Compose inside a fragment, using the same structure as the
 * calculation fragment. Four fields wrap bottom-sheet argument readers for this fragment, indexed
 * 0 to 3, in LazyFactory.lazy. onCreateView returns a compose view whose content is built from
 * this fragment.
 */
package ru.telvoro.qualetra.presentation.ui.fragment.calculation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import app.connection.StringUtils
import util.LazyFactory
import calc.qualetra.BottomSheetArgumentReader
import calc.qualetra.BottomSheetContent
import ru.telvoro.core.view.CoreFragment

internal class ToCardBottomSheetFragment : CoreFragment() {
  val lazyDependency0 =
    LazyFactory.lazy(BottomSheetArgumentReader(this, 0))

  val lazyDependency1 =
    LazyFactory.lazy(BottomSheetArgumentReader(this, 1))

  val lazyDependency2 =
    LazyFactory.lazy(BottomSheetArgumentReader(this, 2))

  val lazyDependency3 =
    LazyFactory.lazy(BottomSheetArgumentReader(this, 3))


  /**
   * The content key differs from the calculation fragment's key, so the two screens use separate
   * composable lambdas.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = StringUtils.createComposeView(
    fragment = this@ToCardBottomSheetFragment,
    content = ComposableLambda(
      content = BottomSheetContent(this@ToCardBottomSheetFragment, 0),
      isComposableLambda = true,
      key = 1597199227
    )
  )
}
