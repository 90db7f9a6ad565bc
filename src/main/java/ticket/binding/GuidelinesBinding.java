/*
 * Gives typed access to the four Guideline views of the guidelines layout, whose root is a
 * ConstraintLayout. inflate and inflateAndAttach inflate the layout and pass its root to bind.
 * bind finds the guidelines in order from first to fourth, then either builds the instance or
 * throws with the name of the first missing id. contentLayout and the private root are the same
 * view, both taken by casting bind's argument.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.ticket.R;

public final class GuidelinesBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot returns; no id lookup backs it.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout contentLayout;

  @androidx.annotation.NonNull
  public final Guideline guidelineFirst;

  @androidx.annotation.NonNull
  public final Guideline guidelineSecond;

  @androidx.annotation.NonNull
  public final Guideline guidelineThird;

  @androidx.annotation.NonNull
  public final Guideline guidelineFourth;

  private GuidelinesBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull Guideline guidelineFirst,
      @androidx.annotation.NonNull Guideline guidelineSecond,
      @androidx.annotation.NonNull Guideline guidelineThird,
      @androidx.annotation.NonNull Guideline guidelineFourth) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.guidelineThird = guidelineThird;
    this.guidelineFourth = guidelineFourth;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GuidelinesBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // The cast happens up front, so a root of another type fails with ClassCastException before
    // any guideline is looked up.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // id is reassigned before each lookup, so after a break it holds the id whose search returned
    // null. For example, a missing guidelineThird leaves id equal to R.id.guidelineThird even
    // though the first two were found.
    missingId: {
      id = R.id.guidelineFirst;
      Guideline guidelineFirst = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFirst == null) {
        break missingId;
      }

      id = R.id.guidelineSecond;
      Guideline guidelineSecond = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSecond == null) {
        break missingId;
      }

      id = R.id.guidelineThird;
      Guideline guidelineThird = ViewBindings.findChildViewById(rootView, id);
      if (guidelineThird == null) {
        break missingId;
      }

      id = R.id.guidelineFourth;
      Guideline guidelineFourth = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFourth == null) {
        break missingId;
      }

      // Only reached once all four lookups succeeded, so every guideline field is non-null.
      return new GuidelinesBinding((ConstraintLayout) rootView, contentLayout, guidelineFirst, guidelineSecond, guidelineThird, guidelineFourth);
    }
    // Converts the numeric id to its resource name, so the exception text names the missing
    // guideline rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static GuidelinesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GuidelinesBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.guidelines;
    // Attaching is done by addView below instead of by inflate, so the view returned here is
    // always the layout's own root.
    View root = inflater.inflate(layoutId, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
