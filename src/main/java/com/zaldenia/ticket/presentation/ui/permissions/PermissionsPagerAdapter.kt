/*
 * Binds one permission page per PermissionType: each page inflates lottie_toolbar and gets that
 * permission's caption, subtitle, button label, animation and already-allowed text. The Boolean
 * that permissionsManager.shouldShowRationale returns for the matching manifest permissions then
 * picks which of two views the page shows: the description or the allow button. A button tap hands
 * the page's type to onItemClick, so the caller decides what happens next.
 */
package com.zaldenia.ticket.presentation.ui.permissions

import android.Manifest
import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import ticket.binding.LottieToolbarBinding
import com.zaldenia.ticket.R
import app.contracts.PermissionHandler
import es.galvadex.easymvvm.android.ui.BaseRecyclerAdapter
import app.booking.model.PermissionType

/**
 * onItemClick may be left null, and then button taps do nothing; in this class permissionsManager
 * is only asked shouldShowRationale.
 */
class PermissionsPagerAdapter(
    override val listItems: List<PermissionType>,
    var onItemClick: ((PermissionType) -> Unit)? = null,
    var permissionsManager: PermissionHandler
) : BaseRecyclerAdapter<PermissionType>() {

    /**
     * Each page inflates this layout, and bindItem reads it back through LottieToolbarBinding.
     */
    override val layoutId = R.layout.lottie_toolbar

    /**
     * The annotation requires API level R or later to call this; the notifications branch adds its
     * own TIRAMISU check on top.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun View.bindItem(item: PermissionType, position: Int) {
        val binding = LottieToolbarBinding.bind(this)
        // The listener captures this page's item, so a tap reports the type that was bound here.
        binding.btnBack.setListener {
            onItemClick?.invoke(item)
        }
        // Each branch fills the page and ends with the Boolean from shouldShowRationale, which
        // becomes sendAnalytics; the when is used as a value with no else, so each PermissionType
        // needs a branch of its own.
        val sendAnalytics = when (item){
            PermissionType.CAMERA -> {
                binding.tvTitle.text = context.getString(R.string.CAMERA_CAPTION)
                binding.tvSubtitle.text = context.getString(R.string.CAMERA_SUBTITLE)
                binding.btnBack.setText(context.getString(R.string.CAMERA_ALLOW))
                binding.lottie.setAnimation(R.raw.camera)
                binding.tvDescription.text = context.getString(R.string.CAMERA_ALREADY_ALLOWED)
                permissionsManager.shouldShowRationale(Manifest.permission.CAMERA)
            }
            PermissionType.LOCATION -> {
                binding.tvTitle.text = context.getString(R.string.LOCATION_CAPTION)
                binding.tvSubtitle.text = context.getString(R.string.LOCATION_SUBTITLE)
                binding.btnBack.setText(context.getString(R.string.LOCATION_ALLOW))
                binding.lottie.setAnimation(R.raw.location)
                binding.tvDescription.text = context.getString(R.string.LOCATION_ALREADY_ALLOWED)
                // Fine and coarse location are passed together in one call, and its single Boolean
                // drives the page.
                permissionsManager.shouldShowRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            PermissionType.CALENDAR -> {
                binding.tvTitle.text = context.getString(R.string.CALENDAR_CAPTION)
                binding.tvSubtitle.text = context.getString(R.string.CALENDAR_SUBTITLE)
                binding.btnBack.setText(context.getString(R.string.CALENDAR_ALLOW))
                binding.lottie.setAnimation(R.raw.calendar)
                binding.tvDescription.text = context.getString(R.string.CALENDAR_ALREADY_ALLOWED)
                permissionsManager.shouldShowRationale(Manifest.permission.WRITE_CALENDAR)
            }

            PermissionType.POST_NOTIFICATIONS -> {
                // Below API 33 no text or animation is set and the branch yields false, so the
                // page shows the allow button over whatever the views already held.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    binding.tvTitle.text = context.getString(R.string.NOTIFICATIONS_CAPTION)
                    binding.tvSubtitle.text = context.getString(R.string.NOTIFICATIONS_SUBTITLE)
                    binding.btnBack.setText(context.getString(R.string.NOTIFICATIONS_ALLOW))
                    binding.lottie.setAnimation(R.raw.notification)
                    binding.tvDescription.text = context.getString(R.string.NOTIFICATIONS_ALREADY_ALLOWED)
                    permissionsManager.shouldShowRationale(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    false
                }
            }

            PermissionType.FILE -> {
                binding.tvTitle.text = context.getString(R.string.FILE_CAPTION)
                binding.tvSubtitle.text = context.getString(R.string.FILE_SUBTITLE)
                binding.btnBack.setText(context.getString(R.string.FILE_ALLOW))
                binding.lottie.setAnimation(R.raw.calendar)
                binding.tvDescription.text = context.getString(R.string.FILE_ALREADY_ALLOWED)
                // Write and read storage are checked together in one call.
                permissionsManager.shouldShowRationale(                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
        // When true the "already allowed" text replaces the allow button
        if (sendAnalytics) {
            // Each branch sets both views, so exactly one of them is visible whatever state the
            // view was in before.
            binding.tvDescription.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
        } else {
            binding.tvDescription.visibility = View.GONE
            binding.btnBack.visibility = View.VISIBLE
        }
    }
}
