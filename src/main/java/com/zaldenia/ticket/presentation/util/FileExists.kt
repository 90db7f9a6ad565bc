/*
 * Whether anything exists at the given path on the local file system.
 */
package com.zaldenia.ticket.presentation.util

import java.io.File

fun fileExists(path: String): Boolean = File(path).exists()
