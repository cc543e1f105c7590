package com.valdenix.study2

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.valdenix.study2.temp.StudyCenterTempFragment

class MainActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, StudyCenterTempFragment.newInstance())
                .commit()
        }
    }
}
