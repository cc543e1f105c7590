/*
 * Inflates the study layout and looks up its five views once, when the binding is built. inflate
 * hands parent and attachToParent to LayoutInflater. With attachToParent true the returned root is
 * the parent itself, and the lookups then search the parent.
 */
package com.callaria.superclass.study.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.callaria.superclass.study.widget.SubjectCardView
import com.valdenix.study2.R

/**
 * View binding of temp_fragment_study.xml.
 */
class TempFragmentStudyBinding private constructor(val root: View) {
    /**
     * Each cast throws if the id is absent or belongs to another view type.
     */
    val container = root.findViewById<View>(R.id.container) as LinearLayout
    val myCourseContainer = root.findViewById<View>(R.id.my_course_container) as LinearLayout
    val imgSubjectExpand = root.findViewById<View>(R.id.img_subject_expand) as ImageView
    val subjectCard1 = root.findViewById<View>(R.id.subject_card_1) as SubjectCardView
    val subjectCard2 = root.findViewById<View>(R.id.subject_card_2) as SubjectCardView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TempFragmentStudyBinding =
            TempFragmentStudyBinding(inflater.inflate(R.layout.temp_fragment_study, parent, attachToParent))
    }
}
