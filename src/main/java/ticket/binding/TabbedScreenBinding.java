/*
 * Gives typed access to the toolbar, scroll view, tab layout, two text views and ViewPager2 pager
 * of the tabbed_screen layout. inflate and inflateAndAttach inflate the layout and pass its root
 * to bind, which is the only way an instance is built. bind looks up the six views in declaration
 * order and throws with the resource name of the first missing one. Every field is final, so an
 * instance keeps the same views for its whole life.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldenia.components.presentation.ui.toolbar.ToolbarView;
import com.zaldenia.ticket.R;

public final class TabbedScreenBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ToolbarView, so the view under tabbedToolbar must be that class or a subclass. The
   * generic lookup result is cast when assigned in bind, and a mismatch shows up there as
   * ClassCastException.
   */
  @androidx.annotation.NonNull
  public final ToolbarView toolbar;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  /**
   * The pager is found under tabbedPager. Its type must be ViewPager2 for the assignment in bind
   * to succeed.
   */
  @androidx.annotation.NonNull
  public final ViewPager2 pager;

  private TabbedScreenBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ToolbarView toolbar, @androidx.annotation.NonNull ScrollView scrollView,
      @androidx.annotation.NonNull TabLayout tabLayout, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TabbedScreenBinding bind(@androidx.annotation.NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // id is set before each lookup, and the code after this block reads it to name the view that
    // was not found.
    missingId: {
      id = R.id.tabbedToolbar;
      ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabbedScrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabbedTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabbedTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tabbedSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Example: with the pager missing, the five earlier lookups succeed, id becomes
      // R.id.tabbedPager, and the exception reports that name.
      id = R.id.tabbedPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast here is the only check that the
      // root is a ConstraintLayout.
      return new TabbedScreenBinding((ConstraintLayout) rootView, toolbar, scrollView, tabLayout, titleText, subtitleText, pager);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static TabbedScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the root to a container itself.
    return inflateAndAttach(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TabbedScreenBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    int layoutId = R.layout.tabbed_screen;
    // The parent only supplies layout params here. Attaching is done below, so bind always
    // receives the layout root.
    View root = inflater.inflate(layoutId, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
