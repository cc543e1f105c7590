/*
 * Small layout helpers for views and window insets. Int.dp multiplies by the screen density and
 * adds 0.5 before truncating, so it rounds to the nearest pixel: 3.dp at density 2.75 gives 8.25 +
 * 0.5 = 8.75, which becomes 8.
 */
package com.callaria.superclass.base.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlin.math.max

/**
 * dp to pixels with the screen density.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * Sets the given margins and keeps the others.
 */
fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // A view whose layout params hold no margins is left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    // Assigning the params back makes the view lay itself out again with the new margins.
    layoutParams = params
}

/**
 * Returns the larger top inset: a 24 px status bar under an 80 px cutout gives 80.
 */
fun WindowInsetsCompat.maxOfStatusBarAndDisplayCutout(): Int =
    max(getInsets(WindowInsetsCompat.Type.statusBars()).top, getInsets(WindowInsetsCompat.Type.displayCutout()).top)
