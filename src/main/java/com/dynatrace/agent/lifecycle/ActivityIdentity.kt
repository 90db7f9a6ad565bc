package com.dynatrace.agent.lifecycle

import android.app.Activity

/**
 * Returns the identity hash code of this activity.
 */
fun Activity.identityHashOf(): Int = System.identityHashCode(this)
