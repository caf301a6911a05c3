package com.calnevik.companion

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** The launcher activity: it shows the app's root screen. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = getString(R.string.app_name) })
    }
}
