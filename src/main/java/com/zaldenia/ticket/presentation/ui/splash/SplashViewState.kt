/*
 * Splash screen state, which holds no fields at all.
 */
package com.zaldenia.ticket.presentation.ui.splash

import app.marker2.SerializableRecord

class SplashViewState : SerializableRecord
