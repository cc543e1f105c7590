/*
 * Builds a native scheme URI for the evaluation dialog and opens it through SchemeRouter.
 */
package com.callaria.superclass.common

import android.content.Context
import android.net.Uri
import com.callaria.superclass.router.SchemeRouter

object CommonRouter {
    /**
     * Opens the evaluation dialog of a listen record.
     */
    @JvmStatic
    fun showEvaluationDialog(context: Context, title: String?, recordId: String, source: Int, scene: Int, cancelable: Boolean) {
        // The category and action_type come fixed in the base URI. Uri.Builder encodes the
        // appended values, and the booleans and ints are sent as text.
        val uri = Uri.parse("superketang://jump?category=native&action_type=evaluation_dialog").buildUpon()
            .appendQueryParameter("recordId", recordId)
            .appendQueryParameter("source", source.toString())
            .appendQueryParameter("scene", scene.toString())
            .appendQueryParameter("cancelable", cancelable.toString())
        // A null title is left out rather than sent as text.
        title?.let { uri.appendQueryParameter("title", it) }
        SchemeRouter.open(context, uri.build().toString())
    }
}
