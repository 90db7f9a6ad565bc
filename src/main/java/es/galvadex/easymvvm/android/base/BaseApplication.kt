/*
 * Application base that supplies a Kodein container. Subclasses return a module to import, and
 * when they return null the androidX module for this application is imported instead.
 */
package es.galvadex.easymvvm.android.base

import android.app.Application
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule

abstract class BaseApplication : Application(), KodeinAware {

    override val kodein = Kodein {
        provideKodeinModule()?.apply {
            import(this)
        } ?: import(androidXModule(this@BaseApplication))
    }

    abstract fun Kodein.MainBuilder.provideKodeinModule(): Kodein.Module?

    override fun onCreate() {
        com.dynatrace.android.callback.a_2.D(this)
        super.onCreate()
    }
}
