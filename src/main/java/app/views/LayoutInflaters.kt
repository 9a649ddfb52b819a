package app.views

import android.content.Context
import android.view.LayoutInflater

/** The LayoutInflater of [context]. */
fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
