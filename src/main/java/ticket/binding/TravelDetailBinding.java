/*
 * Binds the travel_detail layout to sixteen typed child references under a ConstraintLayout root.
 * These are two inner layouts, two icons, two RecyclerViews, seven labels, a TagView and two
 * dividers. bind resolves them one by one in a fixed order and builds the object only when every
 * lookup succeeds. On the first failure it throws with that view's resource name. The inflate
 * methods create the layout and delegate to bind, and every field is final, so an instance always
 * refers to one complete view tree.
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
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;

import com.zaldenia.components.presentation.ui.tag.TagView;
import com.zaldenia.ticket.R;

public final class TravelDetailBinding implements RootViewProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final RecyclerView listTop;

  @NonNull
  public final RecyclerView listBottom;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Takes the views in the same order bind finds them; swapping two arguments of the same type,
   * such as two labels, would compile but mix up the fields.
   */
  private TravelDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView iconStart, @NonNull ImageView iconEnd, @NonNull RecyclerView listTop,
      @NonNull RecyclerView listBottom, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView labelThird, @NonNull TextView labelFourth,
      @NonNull TextView labelFifth, @NonNull TextView labelSixth, @NonNull TextView labelSeventh,
      @NonNull TagView tagView, @NonNull View dividerTop, @NonNull View dividerBottom) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.listTop = listTop;
    this.listBottom = listBottom;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.tagView = tagView;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
  @NonNull
  public static TravelDetailBinding bind(@NonNull View view) {
    // Holds the ID of the lookup in progress. When a check fails, control falls to the end of the
    // method with id naming that view.
    int id;
      id = R.id.travel_detail_header_layout;
      // Order matters for the error only: lookups stop at the first null. If headerLayout through
      // labelThird are found but labelFourth is not, id is travel_detail_label_fourth, and the
      // later seven views are never searched.
      ConstraintLayout headerLayout = (ConstraintLayout)ViewUtils.findDescendantView(view, id);
      if (headerLayout != null) {
        id = R.id.travel_detail_content_layout;
        ConstraintLayout contentLayout = (ConstraintLayout)ViewUtils.findDescendantView(view, id);
        if (contentLayout != null) {
          id = R.id.travel_detail_icon_start;
          ImageView iconStart = (ImageView)ViewUtils.findDescendantView(view, id);
          if (iconStart != null) {
            id = R.id.travel_detail_icon_end;
            ImageView iconEnd = (ImageView)ViewUtils.findDescendantView(view, id);
            if (iconEnd != null) {
              id = R.id.travel_detail_list_top;
              RecyclerView listTop = (RecyclerView)ViewUtils.findDescendantView(view, id);
              if (listTop != null) {
                id = R.id.travel_detail_list_bottom;
                RecyclerView listBottom = (RecyclerView)ViewUtils.findDescendantView(view, id);
                if (listBottom != null) {
                  id = R.id.travel_detail_label_first;
                  // The seven labels are distinct IDs looked up separately, and each must exist;
                  // their field names follow the order of the lookups, not anything the code
                  // checks about position.
                  TextView labelFirst = (TextView)ViewUtils.findDescendantView(view, id);
                  if (labelFirst != null) {
                    id = R.id.travel_detail_label_second;
                    TextView labelSecond = (TextView)ViewUtils.findDescendantView(view, id);
                    if (labelSecond != null) {
                      id = R.id.travel_detail_label_third;
                      TextView labelThird = (TextView)ViewUtils.findDescendantView(view, id);
                      if (labelThird != null) {
                        id = R.id.travel_detail_label_fourth;
                        TextView labelFourth = (TextView)ViewUtils.findDescendantView(view, id);
                        if (labelFourth != null) {
                          id = R.id.travel_detail_label_fifth;
                          TextView labelFifth = (TextView)ViewUtils.findDescendantView(view, id);
                          if (labelFifth != null) {
                            id = R.id.travel_detail_label_sixth;
                            TextView labelSixth = (TextView)ViewUtils.findDescendantView(view, id);
                            if (labelSixth != null) {
                              id = R.id.travel_detail_label_seventh;
                              TextView labelSeventh = (TextView)ViewUtils.findDescendantView(view, id);
                              if (labelSeventh != null) {
                                id = R.id.travel_detail_tag;
                                // The result is cast to TagView, so a view with this ID of a
                                // different class throws ClassCastException rather than returning
                                // null.
                                TagView tagView = (TagView)ViewUtils.findDescendantView(view, id);
                                if (tagView != null) {
                                  id = R.id.travel_detail_divider_top;
                                  // No cast is needed for the dividers, so they fail only when
                                  // their ID is absent.
                                  View dividerTop = ViewUtils.findDescendantView(view, id);
                                  if (dividerTop != null) {
                                    id = R.id.travel_detail_divider_bottom;
                                    View dividerBottom = ViewUtils.findDescendantView(view, id);
                                    if (dividerBottom != null) {
                                      // Reached only when all sixteen lookups returned non-null.
                                      // The root cast happens here, so a root that is not a
                                      // ConstraintLayout fails with ClassCastException only after
                                      // every child was found.
                                      return new TravelDetailBinding((ConstraintLayout) view, headerLayout, contentLayout, iconStart, iconEnd, listTop, listBottom, labelFirst, labelSecond, labelThird, labelFourth, labelFifth, labelSixth, labelSeventh, tagView, dividerTop, dividerBottom);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
    }
      // getResourceName converts the failing numeric ID into its full package:type/entry name for
      // the message, for example one ending in id/travel_detail_label_fourth.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is created with no parent and left detached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static TravelDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, because attaching during inflation would make inflate return the
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.travel_detail, parent, false);
    if (attachToParent) {
      // Attaches after inflation; parent must be non-null whenever attachToParent is true.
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
