/*
 * Wraps a small layout whose root is a ConstraintLayout holding two required TextViews, found by
 * id in bind. Both inflate paths end in bind, which throws naming the first missing text view's
 * id, so a built binding has all four fields set.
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

public final class ItemPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Refers to the same view object as root, since bind passes the cast rootView for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  private ItemPersonalDataBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull TextView textA, @NonNull TextView textB) {
    this.root = root;
    this.container = container;
    this.textA = textA;
    this.textB = textB;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalDataBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so inflate returns the new view, not parent; when attachToParent
    // is true parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before the ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.item_personal_data_text_a;
      TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.item_personal_data_text_b;
      TextView textB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      return new ItemPersonalDataBinding((ConstraintLayout) rootView, container, textA, textB);
    }
    // id still holds the id of the lookup that returned null, the textA id if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
