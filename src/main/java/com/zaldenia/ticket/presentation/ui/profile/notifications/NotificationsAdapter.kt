/*
 * Renders each Notification into a notification_item row through LinearInfoBinding. It fills the
 * title, message, access and date texts, an optional image, and two optional link buttons that
 * open their URL with a view intent. The accessibility manager adds date details to each row. The
 * delete icon passes the item's id to the callback supplied by the owner, which does the actual
 * removal.
 */
package com.zaldenia.ticket.presentation.ui.profile.notifications

import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.TextView
import com.zaldenia.ticket.R
import com.zaldenia.ticket.presentation.util.MultiLangParser
import ticket.binding.LinearInfoBinding
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import com.zaldenia.ticket.domain.manager.AccessibilityManager
import app.booking.model.Notification

class NotificationsAdapter(
    listItems: List<Notification>,
    private val accessibilityManager: AccessibilityManager,
    private val onDeleteNotification: (String) -> Unit,
) : BaseRecyclerAdapter<Notification>() {
    override val layoutId: Int = R.layout.notification_item
    /**
     * The list is held as given and never changed here, so new data is shown by giving the
     * RecyclerView a new adapter.
     */
    override val listItems: List<Notification> = listItems

    override fun View.bindItem(item: Notification, position: Int) {
        val binding = LinearInfoBinding.bind(this)

        binding.text6.text = item.title
        binding.text5.text = item.message
        binding.text1.text = item.access
        binding.text2.text = item.date
        // The access section is hidden only when access is an empty string; a string of spaces
        // still counts as present and keeps it visible.
        binding.firstSection.visibility = if (item.access.isNotEmpty()) View.VISIBLE else View.GONE

        accessibilityManager.showDateDetails(item, binding)

        // Image (bytes or URL)
        val imageBytes = item.imageBytes
        // Bytes win over the URL: an item with both shows the decoded bytes, and the URL is not
        // looked at.
        when {
            (imageBytes != null && imageBytes.isNotEmpty()) -> {
                binding.ivNotificationImage.visibility = View.VISIBLE
                // decodeByteArray returns null for bytes it cannot decode, and runCatching turns
                // any thrown error into null too, so both cases fall through to the placeholder.
                val bmp = runCatching { BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size) }.getOrNull()
                if (bmp != null) {
                    binding.ivNotificationImage.setImageBitmap(bmp)
                } else {
                    binding.ivNotificationImage.setImageResource(R.drawable.placeholder_image)
                }
            }
            (item.imageUrl.isNotBlank()) -> {
                binding.ivNotificationImage.visibility = View.VISIBLE
                // For a URL only the placeholder drawable is set; no image is fetched in this
                // method.
                binding.ivNotificationImage.setImageResource(R.drawable.placeholder_image)
            }
            else -> {
                // The drawable is cleared as well as hidden, so a row view bound earlier for an
                // item with an image keeps no stale bitmap.
                binding.ivNotificationImage.setImageDrawable(null)
                binding.ivNotificationImage.visibility = View.GONE
            }
        }

        // Action2
        val action = MultiLangParser.pickLocalized(item.baccion).trim()
        val actionUrl = item.linkUrl.trim()
        // The button shows only when both the localized label and the URL are non-blank after
        // trimming; for example, a label with an empty link hides it.
        if (action.isNotBlank() && actionUrl.isNotBlank()) {
            binding.text4.visibility = View.VISIBLE
            binding.text4.text = action
            binding.text4.contentDescription = action
            binding.text4.isEnabled = true
            binding.text4.setOnClickListener { onLinkClick(binding.text4, actionUrl, it) }
        } else {
            // Each property set in the visible branch is reset here, so the row keeps no label or
            // listener from an item bound before.
            binding.text4.visibility = View.GONE
            binding.text4.isEnabled = false
            binding.text4.text = ""
            binding.text4.setOnClickListener(null)
        }

        // Info
        val info2View = runCatching { binding.text3 }.getOrNull()
        val info2Text = MultiLangParser.pickLocalized(item.binfo).trim()
        val info2Url = item.enlaceInfo.trim()
        if (info2View != null) {
            if (info2Text.isNotBlank() && info2Url.isNotBlank()) {
                info2View.visibility = View.VISIBLE
                info2View.text = info2Text
                info2View.contentDescription = info2Text
                info2View.isEnabled = true
                info2View.setOnClickListener { onUrlClick(info2View, info2Url, it) }
            } else {
                info2View.visibility = View.GONE
                info2View.isEnabled = false
                info2View.text = ""
                info2View.setOnClickListener(null)
            }
        }

        // The listener captures the item bound at this call, so the id sent is that of the row's
        // current item.
        binding.firstImage.setOnClickListener { onDeleteClick(item, it) }
    }

    private fun onUrlClick(
        view: TextView,
        url: String,
        it: View,
    ) {
        // Any failure to parse the URL or start the activity, such as no app being able to handle
        // it, is swallowed and the click does nothing.
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
            view.context.startActivity(intent)
        }
    }

    private fun onLinkClick(
        view: TextView,
        url: String,
        it: View,
    ) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
            view.context.startActivity(intent)
        }
    }

    private fun onDeleteClick(
        notification: Notification,
        view: View,
    ) {
        // Only the id is passed on; the adapter's list is not changed here.
        onDeleteNotification(notification.id)
    }
}

// The message's picture; the row's first image is its delete.
private val LinearInfoBinding.ivNotificationImage get() = secondImage
