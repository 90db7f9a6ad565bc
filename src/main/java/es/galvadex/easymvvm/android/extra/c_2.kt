/*
 * Makes c_2 another name for ExtraArgs, usable interchangeably.
 */
package es.galvadex.easymvvm.android.extra

typealias c_2 = ExtraArgs
