/*
 * Binds the one Application both as Application and as Context, so either type resolves to the
 * same instance.
 */
package org.kodein.di.android.x

import android.app.Application
import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance

/**
 * Stands for Kodein's Android module (not served here): the application and its context.
 */
fun androidXModule(app: Application) = Kodein.Module("androidXModule") {
    bind<Application>() with instance(app)
    bind<Context>() with instance(app)
}
