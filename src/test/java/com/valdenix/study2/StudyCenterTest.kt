/*
 * Launches MainActivity under Robolectric and checks the study-center screen: its background
 * colour, the expand icon, the top margin, and a set of texts found anywhere in the view tree. It
 * then clicks the my-course container under a controlled clock. The first click must start a VIEW
 * intent for the course-list deep link, a click 600 ms later must start nothing, and one more 1 ms
 * later must start again.
 */
package com.valdenix.study2

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.callaria.superclass.base.extensions.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StudyCenterTest {
    /**
     * Collects the text of every TextView depth-first, so the checks hold however the layout nests
     * them; any other leaf view adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun launcherShowsStudyCenterAndThrottlesCourseClicks() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.findViewById<View>(android.R.id.content)!!.let { (it as android.view.ViewGroup).getChildAt(0) }
        assertEquals(activity.getColor(R.color.study_background), (root.background as ColorDrawable).color)
        assertNotNull(activity.findViewById<android.widget.ImageView>(R.id.img_subject_expand)!!.drawable)
        assertEquals(40.dp, (activity.findViewById<View>(R.id.container)!!.layoutParams as android.view.ViewGroup.MarginLayoutParams).topMargin)
        val shown = texts(root)
        listOf("我的课程", "环球影城奇妙行", "张明", "人文研学教学负责人", "05分28秒", "相对位置关系", "刘芳", "创新思维")
            .forEach { assertTrue(it, it in shown) }

        val course = activity.findViewById<View>(R.id.my_course_container)!!
        val app = shadowOf(RuntimeEnvironment.getApplication())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        course.performClick()
        val intent = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("superketang://jump?category=native&action_type=user_course_list", intent.dataString)
        // Clicks at +0, +600 ms and +601 ms show that a click 600 ms after an accepted one is
        // dropped, while one at 601 ms goes through.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        course.performClick()
        assertNull(app.nextStartedActivity)
        ShadowSystemClock.advanceBy(Duration.ofMillis(1))
        course.performClick()
        assertNotNull(app.nextStartedActivity)
    }
}
