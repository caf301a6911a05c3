package com.calnevik.companion.data.update

/**
 * An app update that can be installed: its version name and the APK to download.
 */
data class UpdateInfo(
    val versionName: String,
    val apkUrl: String,
)
