package com.calnevik.companion

import android.app.Application
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The application: the app-wide services that the screens and view models reach as `app`. */
class CalneVikApp : Application() {
    /** The Moshi that the Retrofit clients and the JSON stores share; it reads the Kotlin models by reflection. */
    @JvmField
    val httpClient: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}
