/*
 * Exposes a widget view-tag id as a field that Java callers can read.
 */
package courseres

object CourseResources {
    object Ids {
        @JvmField
        val TAG_LAST_BTN_CLICK_TIME = widget.R.id.last_btn_click_time
    }
}
