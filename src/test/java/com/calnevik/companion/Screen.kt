package com.calnevik.companion

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** What the activity shows, as text, and the user's actions on it: for the start harness and the tests. */
object Screen {
    fun dump(activity: Activity): String {
        idle()
        val out = StringBuilder()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            out.append("  ".repeat(depth)).append(v.javaClass.simpleName)
            if (v is EditText) out.append(" \"").append(v.hint ?: "").append("\" = \"").append(v.text).append('"')
            else if (v is TextView) out.append(" \"").append(v.text).append('"')
            out.append('\n')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(activity.window.decorView.findViewById<View>(android.R.id.content)!!, 0)
        return out.toString()
    }

    fun click(activity: Activity, text: String) {
        find(activity.window.decorView) { it is TextView && it !is EditText && it.text.toString() == text }
            ?.performClick() ?: throw IllegalArgumentException("nothing shows \"$text\"")
    }

    fun type(activity: Activity, label: String, text: String) {
        val field = find(activity.window.decorView) { it is EditText && it.hint?.toString() == label } as EditText?
            ?: throw IllegalArgumentException("no field \"$label\"")
        field.setText(text)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }
}
