package ui.recycler

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Устанавливает [RecyclerView.OnScrollListener], который скрывает диалог [fragment] при перетаскивании списка
 * и снова показывает его, когда прокрутка остановилась
 *
 * @receiver [RecyclerView]
 * @param fragment фрагмент, диалог которого скрывается при скролле
 */
fun RecyclerView.addListener(fragment: Fragment) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            (fragment as? DialogFragment)?.dialog?.apply {
                // Dragging hides the dialog and idle shows it again. Settling changes nothing. A
                // fragment that is not a DialogFragment, or has no dialog, is ignored.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hide()
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    show()
                }
            }
        }
    })
}

/**
 * Метод-расширение запускающий новое обновление данных в [RecyclerView]
 *
 * Запускает обновление данных в [RecyclerView], если список не занят расчетом, не прокручивается
 * и аниматор элементов не запущен - иначе откладывает обновление через [RecyclerView.post]
 *
 * @param items - новый контент
 */
fun RecyclerView.submitItems(items: List<DelegateAdapter.ItemType>) {
    // While any of these holds, the call re-posts itself and retries until all of them clear.
    if (isComputingLayout || scrollState != RecyclerView.SCROLL_STATE_IDLE || itemAnimator?.isRunning == true) {
        /**
         * Если список занят, то обновление ставится в очередь на следующую
         * итерацию
         */
        post {
            submitItems(items)
        }
    } else {
        /*Если все расчеты выполнены и стейт списка [RecyclerView.SCROLL_STATE_IDLE]
          запускаем метод обновления данных [CompositeAdapter.setItems]*/
        val compositeAdapter = adapter as? CompositeAdapter
        // If the adapter is null or not a CompositeAdapter, the items are dropped without any
        // error.
        compositeAdapter?.setItems(items)
    }
}
