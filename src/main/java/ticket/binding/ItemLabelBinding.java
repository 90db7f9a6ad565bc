/*
 * Binds the item_label layout to typed fields. inflate creates the views from R.layout.item_label,
 * and bind then finds the content ConstraintLayout, the icon ImageView and the label TextView
 * under the given root. ViewBindings searches the root's descendants, not the root itself. A
 * missing child stops binding with a NullPointerException that carries its resource name, so a
 * partly filled binding is never built.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class ItemLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ItemLabelBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @NonNull
  public static ItemLabelBinding bind(@NonNull View rootView) {
    int viewId = R.id.item_label_content_layout;
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, viewId);
    if (contentLayout == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.item_label_icon_image;
    ImageView iconImage = ViewBindings.findChildViewById(rootView, viewId);
    if (iconImage == null) {
      return bind$missingId(viewId, rootView);
    }

    viewId = R.id.item_label_label_text;
    TextView labelText = ViewBindings.findChildViewById(rootView, viewId);
    if (labelText == null) {
      return bind$missingId(viewId, rootView);
    }

    return new ItemLabelBinding((ConstraintLayout) rootView, contentLayout, iconImage, labelText);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attaching, so the root gets no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int layoutId = R.layout.item_label;
    // Inflating against parent but with attachToRoot false lets the inflater resolve layout
    // params, while the addView below decides whether to attach.
    View view = inflater.inflate(layoutId, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Turns the numeric id into its resource name for the message; the return type exists only so
   * bind can return this call, which never returns normally.
   */
  private static ItemLabelBinding bind$missingId(int missingId, View view) {
    String name = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
