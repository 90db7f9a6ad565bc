package com.zaldenia.ticket.presentation.ui.buy.ticket.large_family

import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.zaldenia.ticket.R
import com.zaldenia.ticket.databinding.FragmentLargeFamilyBinding

/** The heading over the list of cards already added. */
internal val FragmentLargeFamilyBinding.tvLargeFamilyAddedCards: TextView
    get() = ViewBindings.findChildViewById<TextView>(root, R.id.tv_large_family_added_cards)!!
