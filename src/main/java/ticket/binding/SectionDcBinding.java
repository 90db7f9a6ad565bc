/*
 * Holds the departure and arrival time TextViews of the section_dc layout. Every inflate path ends
 * in bind, which looks up each child by id in a fixed order and builds the binding only when all
 * are present. Otherwise it throws with the resource name of the first missing id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class SectionDcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView departureTimeText;

  @NonNull
  public final TextView arrivalTimeText;

  private SectionDcBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView departureTimeText,
      @NonNull TextView arrivalTimeText) {
    this.rootView = rootView;
    this.departureTimeText = departureTimeText;
    this.arrivalTimeText = arrivalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionDcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionDcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.section_dc, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionDcBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id that was looked up last, so a break leaves the missing one in it. For
    // example, if the departure text is found and the arrival text is not, id is
    // R.id.arrivalTimeText when the block exits.
    missingId: {
      id = R.id.departureTimeText;
      TextView departureTimeText = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeText == null) {
        break missingId;
      }

      id = R.id.arrivalTimeText;
      TextView arrivalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeText == null) {
        break missingId;
      }

      // Only reached when both children were found, and the cast assumes the layout's root is a
      // ConstraintLayout.
      return new SectionDcBinding((ConstraintLayout) rootView, departureTimeText, arrivalTimeText);
    }
    // getResourceName gives the full "package:type/entry" name, so the message points at the exact
    // view id.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
