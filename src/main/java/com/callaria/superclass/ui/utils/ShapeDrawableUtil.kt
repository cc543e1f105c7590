/*
 * A builder that sets fill color and corner radius on one GradientDrawable.
 */
package com.callaria.superclass.ui.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

object ShapeDrawableUtil {
    class Builder {
        private val drawable = GradientDrawable()

        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

        fun setCornerRadius(radius: Int) = apply { drawable.cornerRadius = radius.toFloat() }

        /**
         * Returns the same drawable each time, so a later setter changes one already built.
         */
        fun build(): Drawable = drawable
    }
}
