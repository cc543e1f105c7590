/*
 * A vertical LinearLayout that inflates its card layout into itself and fills its text views in
 * bind. cover and video are only stored, for callers to read, and stay null until bind runs.
 */
package com.callaria.superclass.study.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valdenix.study2.R

/**
 * A subject's sample lesson: cover, duration, category, title and teacher.
 */
class SubjectCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Settable only through bind.
     */
    var cover: String? = null
        private set
    var video: String? = null
        private set

    init {
        orientation = VERTICAL
        // Attaching to this makes the layout's children this view's children, so the lookups in
        // bind find them.
        LayoutInflater.from(context).inflate(R.layout.view_subject_card, this, true)
    }

    /**
     * Looks the five text views up by id on each call, and every argument must be non-null.
     */
    fun bind(cover: String, video: String, duration: String, category: String, title: String, teacherName: String, teacherTitle: String) {
        this.cover = cover
        this.video = video
        (findViewById<View>(R.id.tv_duration) as TextView).text = duration
        (findViewById<View>(R.id.tv_category) as TextView).text = category
        (findViewById<View>(R.id.tv_title) as TextView).text = title
        (findViewById<View>(R.id.tv_teacher_name) as TextView).text = teacherName
        (findViewById<View>(R.id.tv_teacher_title) as TextView).text = teacherTitle
    }
}
