/*
 * Builds a fixed study-center screen with background, insets, two hard-coded subject cards and a
 * throttled link. The binding is set in onCreateView, cleared in onDestroyView, and null-checked
 * at each use, so work after the view is gone is skipped. onViewCreated sets the background and
 * installs the insets listener. It then calls initView, which styles the course container and
 * arrow and binds the cards.
 */
package com.valdenix.study2.temp

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valdenix.course.util.SchemeUtil
import com.callaria.superclass.base.extensions.dp
import com.callaria.superclass.base.extensions.maxOfStatusBarAndDisplayCutout
import com.callaria.superclass.base.extensions.updateMargin
import com.callaria.superclass.study.databinding.TempFragmentStudyBinding
import com.callaria.superclass.ui.base.fragment.BaseFragment
import com.callaria.superclass.ui.utils.ShapeDrawableUtil
import theme.R as ThemeR
import widget.R as WidgetR

class StudyCenterTempFragment : BaseFragment() {
    private var binding: TempFragmentStudyBinding? = null

    companion object {
        fun newInstance() = StudyCenterTempFragment()

        /**
         * Lives in the companion as an extension so the listener lambda can reach the fragment's
         * binding. Top margin is max(inset, 30dp) + 10dp: a 24dp inset gives 40dp, a 48dp inset
         * gives 58dp.
         */
        private fun StudyCenterTempFragment.applyWindowInsets(
            view: View,
            insets: WindowInsetsCompat,
        ): WindowInsetsCompat {
            val initialLayoutMargin = view.layoutParams as ViewGroup.MarginLayoutParams
            val topInset = insets.maxOfStatusBarAndDisplayCutout()
            val displayTopMargin = topInset.coerceAtLeast(30.dp)
            binding?.container?.updateMargin(top = displayTopMargin + 10.dp)

            view.layoutParams = initialLayoutMargin
            // Returns the insets as received, so they are not consumed here.
            return insets
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passes false for attach because the fragment framework adds the returned root to the
        // container itself.
        binding = TempFragmentStudyBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after the view is destroyed stops the fragment holding stale views.
        // Later null checks then return early.
        binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), ThemeR.color.study_background))
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets -> applyWindowInsets(view, insets) }
        initView()
    }

    private fun initView() {
        // The local copy shadows the field, and the method stops here if the view no longer
        // exists.
        val binding = binding ?: return
        binding.myCourseContainer.setBackground(
            ShapeDrawableUtil.Builder()
                .setSolidColor(Color.parseColor("#DCDFFF"))
                .setCornerRadius(16.dp)
                .build()
        )
        context?.let { ctx ->
            ContextCompat.getDrawable(ctx, ThemeR.drawable.ic_arrow_expand)?.let {
                this.binding?.imgSubjectExpand?.setImageDrawable(
                    tintDrawable(it, Color.parseColor("#8370FE"))
                )
            }
        }
        // Each tap goes through the throttled listener, which keeps a reference to this fragment
        // to get a context when it fires.
        binding.myCourseContainer.run {
            setOnClickListener(
                ThrottledClickListener(
                    600L,
                    this@StudyCenterTempFragment
                )
            )
        }
        // Both cards take literal strings, so nothing on this screen is loaded from the network.
        binding.subjectCard1.bind(
            cover = "https://img.cdn.example/2285952145_x39w49kv.png",
            video = "https://video.cdn.example/2285885534_xjl2xy0x.mp4",
            duration = "05分28秒",
            category = "人文素养",
            title = "环球影城奇妙行",
            teacherName = "张明",
            teacherTitle = "人文研学教学负责人",
        )
        binding.subjectCard2.bind(
            cover = "https://img.cdn.example/2285951210_ywdojyeg.png",
            video = "https://video.cdn.example/2285888289_a1qfxy0b.mp4",
            duration = "05分29秒",
            category = "创新思维",
            title = "相对位置关系",
            teacherName = "刘芳",
            teacherTitle = "创新思维人气老师",
        )
    }

    private fun tintDrawable(
        drawable: Drawable,
        color: Int,
    ): Drawable {
        // mutate gives the wrapped drawable its own state, so the tint does not spread to other
        // users of the same resource.
        return DrawableCompat.wrap(drawable).mutate().also {
            DrawableCompat.setTint(it, color)
        }
    }

    private class ThrottledClickListener(
        private val intervalMs: Long,
        private val fragment: StudyCenterTempFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The view's tag holds the time of the last accepted click
            val lastClickTime = (v.getTag(WidgetR.id.last_click_time) ?: 0L) as Long
            val currentTime = SystemClock.elapsedRealtime()
            // Strictly greater than the interval: with the last accepted tap at 1000ms, a tap at
            // 1600 is ignored and one at 1700 is accepted.
            if (currentTime - lastClickTime > intervalMs) {
                fragment.context?.let { ctx ->
                    SchemeUtil.jump(
                        ctx,
                        "superketang://jump?category=native&action_type=user_course_list"
                    )
                }
                // The tag is updated only for accepted taps. The window therefore counts from the
                // last accepted tap, and is reset even when no context was available to jump.
                v.setTag(WidgetR.id.last_click_time, SystemClock.elapsedRealtime())
            }
        }
    }
}
