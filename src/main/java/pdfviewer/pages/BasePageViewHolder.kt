package pdfviewer.pages

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Базовый класс для ViewHolder.
 */
abstract class BasePageViewHolder(view: View) : RecyclerView.ViewHolder(view)
