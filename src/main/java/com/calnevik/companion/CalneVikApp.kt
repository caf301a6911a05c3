package com.calnevik.companion

import android.app.Application

/** The application: the app-wide services that the screens and view models reach as `app`. */
class CalneVikApp : Application()
