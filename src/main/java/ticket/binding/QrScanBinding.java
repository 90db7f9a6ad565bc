/*
 * Binds the qr_scan layout to typed references: a toolbar, a CameraX PreviewView and a
 * QrScanOverlay under a ConstraintLayout root. bind looks the three up in order and builds the
 * object only if all are present. Otherwise it throws with the first missing ID's resource name.
 * The inflate methods create the layout and pass its root to bind.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;
import com.zaldenia.ticket.presentation.ui.user_travels.ticket_pass_associate.QrScanOverlay;

public final class QrScanBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final QrScanOverlay qrOverlay;

  private QrScanBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarView toolbar,
      @NonNull PreviewView previewView, @NonNull QrScanOverlay qrOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.previewView = previewView;
    this.qrOverlay = qrOverlay;
  }
  @NonNull
  public static QrScanBinding bind(@NonNull View view) {
    // Records the ID of the current lookup so that the exception after the nested checks reports
    // the view that was not found.
    int id;
      id = R.id.qr_scan_toolbar;
      ToolbarView toolbar = (ToolbarView)ViewUtils.findDescendantView(view, id);
      if (toolbar != null) {
        id = R.id.qr_scan_preview;
        // Reached only when the toolbar was found. If the preview is missing, id stays at
        // qr_scan_preview and the overlay is never searched.
        PreviewView previewView = (PreviewView)ViewUtils.findDescendantView(view, id);
        if (previewView != null) {
          id = R.id.qr_scan_overlay;
          QrScanOverlay qrOverlay = (QrScanOverlay)ViewUtils.findDescendantView(view, id);
          if (qrOverlay != null) {
            // The root cast comes after all three lookups, so a root of another type gives
            // ClassCastException, not the missing-view message.
            return new QrScanBinding((ConstraintLayout) view, toolbar, previewView, qrOverlay);
          }
        }
    }
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static QrScanBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout's own root, even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qr_scan, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because it is used whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
