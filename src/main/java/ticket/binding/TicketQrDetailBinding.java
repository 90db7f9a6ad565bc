/*
 * Gives typed, final references to the views of a layout whose root is a ScrollView: thirty-seven
 * required descendants made up of one container, two cards, five panels, a guideline, eight
 * images, two linear layouts, a progress bar, a QrView, a RecyclerView and fifteen text views.
 * inflate creates R.layout.l0, attaches it to a parent if asked, and passes the root to bind.
 * Callers may also call bind directly on a view they already have. bind looks up every descendant
 * by ID in a fixed order and throws on the first one missing, so an instance exists only when all
 * thirty-seven were found.
 */
package ticket.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.qr.QrView;
import com.zaldenia.ticket.R;

/**
 * getRoot overrides the RootViewProvider method and is declared to return ScrollView; all other
 * views are public final fields filled once by the constructor.
 */
public final class TicketQrDetailBinding implements RootViewProvider {
    /**
     * The view passed to bind, cast to ScrollView. Unlike the other fields it is private and
     * reached only through getRoot.
     */
    @androidx.annotation.NonNull
    private final ScrollView rootView;

    /**
     * Found under R.id.f7, the first ID bind checks. It is a descendant of the root, not the root
     * itself.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout container;

    /**
     * Looked up under R.id.k7 and passed to the constructor third, directly after container.
     */
    @androidx.annotation.NonNull
    public final CardView cardOne;

    /**
     * Looked up under R.id.r7, between panelTwo and panelThree in bind's order.
     */
    @androidx.annotation.NonNull
    public final CardView cardTwo;

    /**
     * Looked up under R.id.pc; bind requires it like every other field, so a layout without it
     * cannot be bound.
     */
    @androidx.annotation.NonNull
    public final Guideline guideline;

    /**
     * Unlike imageOne to imageSeven, which are looked up as one block, this image is found under
     * R.id.ht in the middle of the text lookups, between textFour and textFive, and the
     * constructor receives it at that same position.
     */
    @androidx.annotation.NonNull
    public final ImageView imageEight;

    @androidx.annotation.NonNull
    public final ImageView imageFive;

    @androidx.annotation.NonNull
    public final ImageView imageFour;

    @androidx.annotation.NonNull
    public final ImageView imageOne;

    @androidx.annotation.NonNull
    public final ImageView imageSeven;

    @androidx.annotation.NonNull
    public final ImageView imageSix;

    @androidx.annotation.NonNull
    public final ImageView imageThree;

    @androidx.annotation.NonNull
    public final ImageView imageTwo;

    /**
     * layoutOne comes from R.id.Tf and layoutTwo from R.id.Vf, looked up one after the other right
     * after the seven images.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutOne;

    @androidx.annotation.NonNull
    public final LinearLayout layoutTwo;

    /**
     * The panels map to R.id.l7, q7, s7, u7 and w7 for panelOne through panelFive. panelOne and
     * panelTwo are looked up right after cardOne, the other three right after cardTwo.
     */
    @androidx.annotation.NonNull
    public final ConstraintLayout panelFive;

    @androidx.annotation.NonNull
    public final ConstraintLayout panelFour;

    @androidx.annotation.NonNull
    public final ConstraintLayout panelOne;

    @androidx.annotation.NonNull
    public final ConstraintLayout panelThree;

    @androidx.annotation.NonNull
    public final ConstraintLayout panelTwo;

    /**
     * Looked up under R.id.vg, after the two linear layouts.
     */
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up under R.id.fh. bind casts the result to QrView, so the view declared for that ID
     * has to be a QrView; a different class throws ClassCastException instead of the missing-view
     * error.
     */
    @androidx.annotation.NonNull
    public final QrView qrView;

    /**
     * Looked up under R.id.Ci. This class only stores the reference and sets no adapter or layout
     * manager on it.
     */
    @androidx.annotation.NonNull
    public final RecyclerView recycler;

    /**
     * Text fields are declared alphabetically, not in lookup order. textOne to textFour come from
     * R.id.dt, et, ft and gt, textFive to textTen from jt, kt, lt, mt, nt and pt, textEleven to
     * textThirteen from Jt, Kt and Lt, and textFourteen and textFifteen from Wt and Xt.
     */
    @androidx.annotation.NonNull
    public final TextView textEight;

    @androidx.annotation.NonNull
    public final TextView textEleven;

    @androidx.annotation.NonNull
    public final TextView textFifteen;

    @androidx.annotation.NonNull
    public final TextView textFive;

    @androidx.annotation.NonNull
    public final TextView textFour;

    @androidx.annotation.NonNull
    public final TextView textFourteen;

    @androidx.annotation.NonNull
    public final TextView textNine;

    @androidx.annotation.NonNull
    public final TextView textOne;

    @androidx.annotation.NonNull
    public final TextView textSeven;

    @androidx.annotation.NonNull
    public final TextView textSix;

    @androidx.annotation.NonNull
    public final TextView textTen;

    @androidx.annotation.NonNull
    public final TextView textThree;

    @androidx.annotation.NonNull
    public final TextView textThirteen;

    @androidx.annotation.NonNull
    public final TextView textTwelve;

    @androidx.annotation.NonNull
    public final TextView textTwo;

    /**
     * Private, so instances come only from bind. The 38 parameters are positional and many share a
     * type, so swapping two TextView or ConstraintLayout arguments in bind would still compile and
     * silently wire a field to the wrong view. Parameter order follows bind's lookup order, not
     * the field declaration order.
     */
    private TicketQrDetailBinding(@androidx.annotation.NonNull ScrollView scrollView, @androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull CardView cardView, @androidx.annotation.NonNull ConstraintLayout constraintLayout2, @androidx.annotation.NonNull ConstraintLayout constraintLayout3, @androidx.annotation.NonNull CardView cardView2, @androidx.annotation.NonNull ConstraintLayout constraintLayout4, @androidx.annotation.NonNull ConstraintLayout constraintLayout5, @androidx.annotation.NonNull ConstraintLayout constraintLayout6, @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull ImageView imageView3, @androidx.annotation.NonNull ImageView imageView4, @androidx.annotation.NonNull ImageView imageView5, @androidx.annotation.NonNull ImageView imageView6, @androidx.annotation.NonNull ImageView imageView7, @androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull LinearLayout linearLayout2, @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull QrView qrView, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2, @androidx.annotation.NonNull TextView textView3, @androidx.annotation.NonNull TextView textView4, @androidx.annotation.NonNull ImageView imageView8, @androidx.annotation.NonNull TextView textView5, @androidx.annotation.NonNull TextView textView6, @androidx.annotation.NonNull TextView textView7, @androidx.annotation.NonNull TextView textView8, @androidx.annotation.NonNull TextView textView9, @androidx.annotation.NonNull TextView textView10, @androidx.annotation.NonNull TextView textView11, @androidx.annotation.NonNull TextView textView12, @androidx.annotation.NonNull TextView textView13, @androidx.annotation.NonNull TextView textView14, @androidx.annotation.NonNull TextView textView15) {
        // The only field not found by ID; it is the view bind was called with.
        this.rootView = scrollView;
        this.container = constraintLayout;
        this.cardOne = cardView;
        // panelOne and panelTwo come right after cardOne, matching the order in which bind found
        // them.
        this.panelOne = constraintLayout2;
        this.panelTwo = constraintLayout3;
        this.cardTwo = cardView2;
        this.panelThree = constraintLayout4;
        this.panelFour = constraintLayout5;
        this.panelFive = constraintLayout6;
        // guideline is the last of the container-type views; the images follow.
        this.guideline = guideline;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.imageFive = imageView5;
        this.imageSix = imageView6;
        this.imageSeven = imageView7;
        // The LinearLayouts follow the seven images, as in bind.
        this.layoutOne = linearLayout;
        this.layoutTwo = linearLayout2;
        this.progressBar = progressBar;
        this.qrView = qrView;
        this.recycler = recyclerView;
        this.textOne = textView;
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        // imageView8 arrives between textView4 and textView5 because bind finds it between R.id.gt
        // and R.id.jt.
        this.imageEight = imageView8;
        this.textFive = textView5;
        this.textSix = textView6;
        this.textSeven = textView7;
        this.textEight = textView8;
        this.textNine = textView9;
        this.textTen = textView10;
        this.textEleven = textView11;
        this.textTwelve = textView12;
        this.textThirteen = textView13;
        this.textFourteen = textView14;
        this.textFifteen = textView15;
    }

    /**
     * Each lookup runs only if every earlier one returned non-null, so the checks form a single
     * chain in a fixed order. The first null result stops the chain: its matching else branch
     * copies that lookup's ID into i2, and control then leaves every outer if, whose conditions
     * were already true, and reaches the single throw at the end. The return in the innermost
     * block is therefore the only way out without an exception.
     */
    @androidx.annotation.NonNull
    public static TicketQrDetailBinding bind(@androidx.annotation.NonNull View view) {
        // i2 starts as the first ID, so a missing container already names R.id.f7 without any else
        // branch. Each later ID gets its own local so the one that failed can be copied back into
        // i2.
        int i2 = R.id.f7;
        // A null result means no descendant with that ID exists. A view that exists but has the
        // wrong class throws ClassCastException from the cast instead of the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findDescendantView(view, i2);
        if (constraintLayout != null) {
            // Only runs once container was found. A missing cardOne is caught by the outermost
            // else branch, which sets i2 to R.id.k7.
            int i3 = R.id.k7;
            CardView cardView = (CardView) ViewUtils.findDescendantView(view, i3);
            if (cardView != null) {
                int i4 = R.id.l7;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findDescendantView(view, i4);
                if (constraintLayout2 != null) {
                    // panelTwo is looked up before cardTwo, so a layout missing both reports
                    // R.id.q7, not R.id.r7.
                    int i5 = R.id.q7;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewUtils.findDescendantView(view, i5);
                    if (constraintLayout3 != null) {
                        int i6 = R.id.r7;
                        CardView cardView2 = (CardView) ViewUtils.findDescendantView(view, i6);
                        if (cardView2 != null) {
                            int i7 = R.id.s7;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewUtils.findDescendantView(view, i7);
                            if (constraintLayout4 != null) {
                                int i8 = R.id.u7;
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewUtils.findDescendantView(view, i8);
                                if (constraintLayout5 != null) {
                                    int i9 = R.id.w7;
                                    ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewUtils.findDescendantView(view, i9);
                                    if (constraintLayout6 != null) {
                                        // Nine lookups have succeeded once this runs; the
                                        // guideline is the last non-image view before the image
                                        // block.
                                        int i10 = R.id.pc;
                                        Guideline guideline = (Guideline) ViewUtils.findDescendantView(view, i10);
                                        if (guideline != null) {
                                            // imageOne to imageSeven are looked up consecutively,
                                            // from R.id.ge through R.id.bf.
                                            int i11 = R.id.ge;
                                            ImageView imageView = (ImageView) ViewUtils.findDescendantView(view, i11);
                                            if (imageView != null) {
                                                int i12 = R.id.Qe;
                                                ImageView imageView2 = (ImageView) ViewUtils.findDescendantView(view, i12);
                                                if (imageView2 != null) {
                                                    int i13 = R.id.Re;
                                                    ImageView imageView3 = (ImageView) ViewUtils.findDescendantView(view, i13);
                                                    if (imageView3 != null) {
                                                        int i14 = R.id.Ye;
                                                        ImageView imageView4 = (ImageView) ViewUtils.findDescendantView(view, i14);
                                                        if (imageView4 != null) {
                                                            int i15 = R.id.Ze;
                                                            ImageView imageView5 = (ImageView) ViewUtils.findDescendantView(view, i15);
                                                            if (imageView5 != null) {
                                                                int i16 = R.id.af;
                                                                ImageView imageView6 = (ImageView) ViewUtils.findDescendantView(view, i16);
                                                                if (imageView6 != null) {
                                                                    int i17 = R.id.bf;
                                                                    ImageView imageView7 = (ImageView) ViewUtils.findDescendantView(view, i17);
                                                                    if (imageView7 != null) {
                                                                        // The two LinearLayouts follow the images; a missing
                                                                        // layoutTwo sets i2 to R.id.Vf.
                                                                        int i18 = R.id.Tf;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewUtils.findDescendantView(view, i18);
                                                                        if (linearLayout != null) {
                                                                            int i19 = R.id.Vf;
                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewUtils.findDescendantView(view, i19);
                                                                            if (linearLayout2 != null) {
                                                                                int i20 = R.id.vg;
                                                                                ProgressBar progressBar = (ProgressBar) ViewUtils.findDescendantView(view, i20);
                                                                                if (progressBar != null) {
                                                                                    // The cast to QrView happens only when the lookup
                                                                                    // returns a view, so a missing one takes the null
                                                                                    // path and ends in the missing-view error.
                                                                                    int i21 = R.id.fh;
                                                                                    QrView qrView = (QrView) ViewUtils.findDescendantView(view, i21);
                                                                                    if (qrView != null) {
                                                                                        int i22 = R.id.Ci;
                                                                                        RecyclerView recyclerView = (RecyclerView) ViewUtils.findDescendantView(view, i22);
                                                                                        if (recyclerView != null) {
                                                                                            // Text lookups start here: R.id.dt through R.id.gt
                                                                                            // fill textOne to textFour.
                                                                                            int i23 = R.id.dt;
                                                                                            TextView textView = (TextView) ViewUtils.findDescendantView(view, i23);
                                                                                            if (textView != null) {
                                                                                                int i24 = R.id.et;
                                                                                                TextView textView2 = (TextView) ViewUtils.findDescendantView(view, i24);
                                                                                                if (textView2 != null) {
                                                                                                    int i25 = R.id.ft;
                                                                                                    TextView textView3 = (TextView) ViewUtils.findDescendantView(view, i25);
                                                                                                    if (textView3 != null) {
                                                                                                        int i26 = R.id.gt;
                                                                                                        TextView textView4 = (TextView) ViewUtils.findDescendantView(view, i26);
                                                                                                        if (textView4 != null) {
                                                                                                            // This ImageView sits among the text lookups. If it
                                                                                                            // is missing, i2 becomes R.id.ht like any other
                                                                                                            // failure, and textFive onward are never looked up.
                                                                                                            int i27 = R.id.ht;
                                                                                                            ImageView imageView8 = (ImageView) ViewUtils.findDescendantView(view, i27);
                                                                                                            if (imageView8 != null) {
                                                                                                                // Lookups resume with R.id.jt for textFive after the
                                                                                                                // ImageView.
                                                                                                                int i28 = R.id.jt;
                                                                                                                TextView textView5 = (TextView) ViewUtils.findDescendantView(view, i28);
                                                                                                                if (textView5 != null) {
                                                                                                                    int i29 = R.id.kt;
                                                                                                                    TextView textView6 = (TextView) ViewUtils.findDescendantView(view, i29);
                                                                                                                    if (textView6 != null) {
                                                                                                                        int i30 = R.id.lt;
                                                                                                                        TextView textView7 = (TextView) ViewUtils.findDescendantView(view, i30);
                                                                                                                        if (textView7 != null) {
                                                                                                                            int i31 = R.id.mt;
                                                                                                                            TextView textView8 = (TextView) ViewUtils.findDescendantView(view, i31);
                                                                                                                            if (textView8 != null) {
                                                                                                                                int i32 = R.id.nt;
                                                                                                                                TextView textView9 = (TextView) ViewUtils.findDescendantView(view, i32);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    int i33 = R.id.pt;
                                                                                                                                    TextView textView10 = (TextView) ViewUtils.findDescendantView(view, i33);
                                                                                                                                    if (textView10 != null) {
                                                                                                                                        // After R.id.pt the IDs switch to Jt, Kt, Lt, Wt and
                                                                                                                                        // Xt. Java field names are case-sensitive, so these
                                                                                                                                        // are separate resources from lowercase ones such as
                                                                                                                                        // jt, kt and lt.
                                                                                                                                        int i34 = R.id.Jt;
                                                                                                                                        TextView textView11 = (TextView) ViewUtils.findDescendantView(view, i34);
                                                                                                                                        if (textView11 != null) {
                                                                                                                                            int i35 = R.id.Kt;
                                                                                                                                            TextView textView12 = (TextView) ViewUtils.findDescendantView(view, i35);
                                                                                                                                            if (textView12 != null) {
                                                                                                                                                int i36 = R.id.Lt;
                                                                                                                                                TextView textView13 = (TextView) ViewUtils.findDescendantView(view, i36);
                                                                                                                                                if (textView13 != null) {
                                                                                                                                                    int i37 = R.id.Wt;
                                                                                                                                                    TextView textView14 = (TextView) ViewUtils.findDescendantView(view, i37);
                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                        // Last of the 37 lookups; only when this also
                                                                                                                                                        // succeeds is an instance built.
                                                                                                                                                        int i38 = R.id.Xt;
                                                                                                                                                        TextView textView15 = (TextView) ViewUtils.findDescendantView(view, i38);
                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                            // Reached only when all 37 lookups succeeded. The
                                                                                                                                                            // root is cast to ScrollView only now, so a root of
                                                                                                                                                            // another class throws ClassCastException after
                                                                                                                                                            // every lookup has run, not before.
                                                                                                                                                            return new TicketQrDetailBinding((ScrollView) view, constraintLayout, cardView, constraintLayout2, constraintLayout3, cardView2, constraintLayout4, constraintLayout5, constraintLayout6, guideline, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, linearLayout, linearLayout2, progressBar, qrView, recyclerView, textView, textView2, textView3, textView4, imageView8, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
                                                                                                                                                        } else {
                                                                                                                                                            // Each else branch records the ID whose lookup just
                                                                                                                                                            // failed. For example, if textFifteen is missing, i2
                                                                                                                                                            // becomes i38, which holds R.id.Xt. No other else
                                                                                                                                                            // branch runs, because every outer if had a true
                                                                                                                                                            // condition, so control reaches the throw.
                                                                                                                                                            i2 = i38;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        // Here textFourteen was missing, so the message
                                                                                                                                                        // names R.id.Wt and the Xt lookup never ran.
                                                                                                                                                        i2 = i37;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    i2 = i36;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                // A missing textTwelve sets i2 to i35, R.id.Kt.
                                                                                                                                                i2 = i35;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            i2 = i34;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // A missing textTen sets i2 to i33, R.id.pt; the
                                                                                                                                        // uppercase Jt, Kt and Lt lookups are skipped.
                                                                                                                                        i2 = i33;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    i2 = i32;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                i2 = i31;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            i2 = i30;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i2 = i29;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i2 = i28;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // The ImageView under R.id.ht was missing; it is
                                                                                                                // reported through the same path as the text views.
                                                                                                                i2 = i27;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i2 = i26;
                                                                                                        }
                                                                                                    } else {
                                                                                                        // A missing textThree sets i2 to i25, R.id.ft.
                                                                                                        i2 = i25;
                                                                                                    }
                                                                                                } else {
                                                                                                    i2 = i24;
                                                                                                }
                                                                                            } else {
                                                                                                i2 = i23;
                                                                                            }
                                                                                        } else {
                                                                                            // For example, a missing RecyclerView sets i2 to
                                                                                            // i22, R.id.Ci, and none of the text lookups from
                                                                                            // R.id.dt onward run.
                                                                                            i2 = i22;
                                                                                        }
                                                                                    } else {
                                                                                        // A missing QrView ID sets i2 to i21, R.id.fh.
                                                                                        i2 = i21;
                                                                                    }
                                                                                } else {
                                                                                    i2 = i20;
                                                                                }
                                                                            } else {
                                                                                i2 = i19;
                                                                            }
                                                                        } else {
                                                                            // The first LinearLayout, R.id.Tf, was missing.
                                                                            i2 = i18;
                                                                        }
                                                                    } else {
                                                                        i2 = i17;
                                                                    }
                                                                } else {
                                                                    i2 = i16;
                                                                }
                                                            } else {
                                                                // A missing imageFive sets i2 to i15, R.id.Ze.
                                                                i2 = i15;
                                                            }
                                                        } else {
                                                            i2 = i14;
                                                        }
                                                    } else {
                                                        i2 = i13;
                                                    }
                                                } else {
                                                    i2 = i12;
                                                }
                                            } else {
                                                // The first image, R.id.ge, was missing; the
                                                // guideline and everything before it were found.
                                                i2 = i11;
                                            }
                                        } else {
                                            i2 = i10;
                                        }
                                    } else {
                                        i2 = i9;
                                    }
                                } else {
                                    i2 = i8;
                                }
                            } else {
                                // panelThree was missing after cardTwo had been found.
                                i2 = i7;
                            }
                        } else {
                            i2 = i6;
                        }
                    } else {
                        i2 = i5;
                    }
                } else {
                    // panelOne was missing; i2 becomes i4, R.id.l7.
                    i2 = i4;
                }
            } else {
                // Outermost else: container was found but cardOne was not, so i2 becomes R.id.k7.
                i2 = i3;
            }
        }
        // Reached for any missing view, with i2 holding the first ID whose lookup failed.
        // getResourceName turns that int into its package:type/entry name for the message.
        // NullPointerException is the exception type callers see here; no null is dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    /**
     * Inflates with no parent and attaches nothing. Without a parent, root layout attributes that
     * need one are not turned into LayoutParams.
     */
    @androidx.annotation.NonNull
    public static TicketQrDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Passing false means the null parent is never touched.
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z2 is false; with z2 true and a null viewGroup, addView
     * throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static TicketQrDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z2) {
        // attachToRoot is always false, so inflate returns the new ScrollView itself. A non-null
        // viewGroup still supplies layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.l0, viewGroup, false);
        // Adding by hand, instead of passing z2 to inflate, keeps the returned view as the
        // inflated root, which bind must cast to ScrollView. The view is attached before bind
        // runs, so if bind then throws, the view stays in the parent.
        if (z2) {
            viewGroup.addView(inflate);
        }
        // Any missing descendant surfaces here as the NullPointerException from bind.
        return bind(inflate);
    }

    /**
     * Declared to return ScrollView, so callers holding this concrete binding get the root without
     * a cast.
     */
    @Override // app.view.RootViewProvider
    @androidx.annotation.NonNull
    public ScrollView getRoot() {
        // The same object bind was given, and the one inflate added to the parent when z2 was
        // true.
        return this.rootView;
    }
}
