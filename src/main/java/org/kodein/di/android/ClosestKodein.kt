package org.kodein.di.android

import android.content.Context
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

/**
 * Stands for Kodein's Android closestKodein (not served here): the application's container.
 */
fun Context.closestKodein(): Lazy<Kodein> = lazy { (applicationContext as KodeinAware).kodein }
