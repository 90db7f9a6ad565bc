/*
 * Binds the views of the radio_option layout: a ConstraintLayout root holding a RadioButton and a
 * second child that is looked up only as a plain View. inflate creates the tree and passes its
 * root to bind, which fetches both children by id and stores them with the root in an immutable
 * holder. The first absent child aborts binding with a NullPointerException naming its resource
 * id.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;

public final class RadioOptionBinding4 implements RootViewProvider {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final View itemView;

  private RadioOptionBinding4(@NonNull final ConstraintLayout root,
      @NonNull final ConstraintLayout contentLayout, @NonNull final RadioButton radioButton,
      @NonNull final View itemView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.radioButton = radioButton;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RadioOptionBinding4 bind(@NonNull final View rootView) {
    // The root view doubles as the content layout.
    final ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    // Each required child view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The button is searched before the item view, so if both are missing the message names
    // radio_option_button.
    missingId: {
      id = com.zaldenia.ticket.R.id.radio_option_button;
      final RadioButton radioButton = (RadioButton) ViewUtils.findDescendantView(rootView, id);
      if (radioButton == null) {
        break missingId;
      }
      id = com.zaldenia.ticket.R.id.radioOptionItem;
      // There is no cast here, so a view of any type with this id satisfies the lookup.
      final View itemView = ViewUtils.findDescendantView(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      // The root is passed twice, so root and contentLayout refer to the same view.
      return new RadioOptionBinding4(contentLayout, contentLayout, radioButton, itemView);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RadioOptionBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. parent, if
    // given, only lends layout parameters until addView runs.
    View root = inflater.inflate(com.zaldenia.ticket.R.layout.radio_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
