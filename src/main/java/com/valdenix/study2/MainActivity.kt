package com.valdenix.study2

import android.os.Bundle
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import com.valdenix.study2.temp.StudyCenterTempFragment

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out edge to edge so the insets reach the study center's own listener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, StudyCenterTempFragment.newInstance())
                .commit()
        }
    }
}
