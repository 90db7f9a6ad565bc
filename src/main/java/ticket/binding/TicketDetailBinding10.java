/*
 * Wraps a detail layout with a ConstraintLayout root and 31 required child views: one button, four
 * ConstraintLayouts, three constraint Groups, two ImageViews, three RecyclerViews and eighteen
 * TextViews. inflate and inflateInto both end in bind, which finds each child by id in a fixed
 * order and stops at the first null result, throwing with that id's resource name. Only bind calls
 * the private constructor, so every instance has all fields non-null as declared. The root cast in
 * bind comes after all 31 lookups, so a missing child is reported before a root of the wrong type.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldenia.components.presentation.ui.button.ButtonView;
import com.zaldenia.ticket.R;

public final class TicketDetailBinding10 implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ButtonView button;

  /**
   * topLayout, middleLayout, bottomLayout and footerLayout come from four distinct id lookups;
   * none of them is the root, which bind takes from its argument.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Each Group is a ConstraintLayout helper; setting visibility on it applies to every view it
   * references, so callers can toggle those views together through one field.
   */
  @NonNull
  public final Group groupA;

  @NonNull
  public final Group groupB;

  @NonNull
  public final Group groupC;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageC;

  /**
   * bind only finds the three RecyclerViews; it sets no adapter on them, so that is left to the
   * code using the binding.
   */
  @NonNull
  public final RecyclerView recyclerA;

  @NonNull
  public final RecyclerView recyclerB;

  @NonNull
  public final RecyclerView recyclerC;

  /**
   * textA through textR are eighteen TextViews, each bound to the ticket_detail_text id with the
   * matching letter.
   */
  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textI;

  @NonNull
  public final TextView textJ;

  @NonNull
  public final TextView textK;

  @NonNull
  public final TextView textL;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textN;

  @NonNull
  public final TextView textO;

  @NonNull
  public final TextView textP;

  @NonNull
  public final TextView textQ;

  @NonNull
  public final TextView textR;

  /**
   * Takes 32 arguments in the order bind passes them; because many share a type, swapping two
   * TextView arguments would still compile and silently bind the wrong views.
   */
  private TicketDetailBinding10(@NonNull ConstraintLayout root, @NonNull ButtonView button,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull Group groupA, @NonNull Group groupB, @NonNull Group groupC, @NonNull ImageView imageA,
      @NonNull ImageView imageC, @NonNull RecyclerView recyclerA, @NonNull RecyclerView recyclerB,
      @NonNull RecyclerView recyclerC, @NonNull TextView textA, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull TextView textD, @NonNull TextView textE, @NonNull TextView textF, @NonNull TextView textG,
      @NonNull TextView textH, @NonNull TextView textI, @NonNull TextView textJ, @NonNull TextView textK,
      @NonNull TextView textL, @NonNull TextView textM, @NonNull TextView textN, @NonNull TextView textO,
      @NonNull TextView textP, @NonNull TextView textQ, @NonNull TextView textR) {
    // Assignment order here has no effect; only the parameter order must match the call in bind.
    this.root = root;
    this.button = button;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.groupA = groupA;
    this.groupB = groupB;
    this.groupC = groupC;
    this.imageA = imageA;
    this.imageC = imageC;
    this.recyclerA = recyclerA;
    this.recyclerB = recyclerB;
    this.recyclerC = recyclerC;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.textI = textI;
    this.textJ = textJ;
    this.textK = textK;
    this.textL = textL;
    this.textM = textM;
    this.textN = textN;
    this.textO = textO;
    this.textP = textP;
    this.textQ = textQ;
    this.textR = textR;
  }

  /**
   * Returns the same root on every call, narrowed from View to ConstraintLayout by the covariant
   * override.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketDetailBinding10 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static TicketDetailBinding10 inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so inflate returns the inflated view rather than parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.ticket_detail_10, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketDetailBinding10 bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The order here decides which id is reported when several views are missing: with both
      // button and textR absent, the error names the button.
      id = R.id.ticket_detail_button;
      // Each cast throws ClassCastException if the view under this id has another type; a null
      // result passes the cast and is caught by the check below.
      ButtonView button = (ButtonView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ticket_detail_top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_middle_layout;
      ConstraintLayout middleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_bottom_layout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ticket_detail_footer_layout;
      ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      // Groups are looked up like any other child, so the layout must contain each of the three
      // under its id or bind fails.
      id = R.id.ticket_detail_group_a;
      Group groupA = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupA == null) {
        break missingId;
      }

      id = R.id.ticket_detail_group_b;
      Group groupB = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupB == null) {
        break missingId;
      }

      id = R.id.ticket_detail_group_c;
      Group groupC = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupC == null) {
        break missingId;
      }

      id = R.id.ticket_detail_image_a;
      ImageView imageA = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageA == null) {
        break missingId;
      }

      id = R.id.ticket_detail_image_c;
      ImageView imageC = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageC == null) {
        break missingId;
      }

      id = R.id.ticket_detail_recycler_a;
      RecyclerView recyclerA = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerA == null) {
        break missingId;
      }

      id = R.id.ticket_detail_recycler_b;
      RecyclerView recyclerB = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerB == null) {
        break missingId;
      }

      id = R.id.ticket_detail_recycler_c;
      RecyclerView recyclerC = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerC == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_a;
      TextView textA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_b;
      TextView textB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_c;
      TextView textC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_d;
      TextView textD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_e;
      TextView textE = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_f;
      TextView textF = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_g;
      TextView textG = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_h;
      TextView textH = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_i;
      TextView textI = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textI == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_j;
      TextView textJ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textJ == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_k;
      TextView textK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textK == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_l;
      TextView textL = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textL == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_m;
      TextView textM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_n;
      TextView textN = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textN == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_o;
      TextView textO = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textO == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_p;
      TextView textP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textP == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_q;
      TextView textQ = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textQ == null) {
        break missingId;
      }

      id = R.id.ticket_detail_text_r;
      TextView textR = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textR == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view; the root cast here throws
      // ClassCastException if rootView is not a ConstraintLayout, after every child has already
      // been found.
      return new TicketDetailBinding10((ConstraintLayout) rootView, button, topLayout, middleLayout,
          bottomLayout, footerLayout, groupA, groupB, groupC, imageA, imageC, recyclerA, recyclerB,
          recyclerC, textA, textB, textC, textD, textE, textF, textG, textH, textI, textJ, textK,
          textL, textM, textN, textO, textP, textQ, textR);
    }
    // Reached only by a break, so id is the first id whose lookup returned null; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure shows up here, naming that view, instead of as a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
