/*
 * Binds the ticket_item_3 layout, exposing its price, stops and transfers TextViews. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks the three children in a
 * fixed order and throws with the name of the first id not found, so a binding only exists with
 * all three views present.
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

public final class TicketItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvStops;

  @NonNull
  public final TextView tvTransfers;

  private TicketItemBinding3(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView priceText,
      @NonNull TextView tvStops,
      @NonNull TextView tvTransfers) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.tvStops = tvStops;
    this.tvTransfers = tvTransfers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, for callers that add it to a
    // hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately rather than by the inflater, so the root always reaches bind
    // unattached or already added by addView.
    View root = inflater.inflate(R.layout.ticket_item_3, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketItemBinding3 bind(@NonNull View rootView) {
    int id;
    // The block exits early at the first child that is missing. id is reassigned before each
    // lookup, so after a break it names the view not found, for example R.id.tvStops when
    // priceText exists but tvStops does not.
    missingId: {
      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tvStops;
      TextView tvStops = ViewBindings.findChildViewById(rootView, id);
      if (tvStops == null) {
        break missingId;
      }

      id = R.id.tvTransfers;
      TextView tvTransfers = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfers == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a ConstraintLayout.
      return new TicketItemBinding3((ConstraintLayout) rootView, priceText, tvStops, tvTransfers);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
