/*
 * Gives typed references to the views of the form_screen layout. The inflate overloads build that
 * layout and pass its root to bind. bind finds each required child by id, wraps three included
 * rows in their own binding classes, and only then calls the private constructor. If a required
 * view is absent, bind throws instead, so an instance exists only when every lookup succeeded. The
 * getters at the end expose some of the same views under a second set of names.
 */
package ticket.binding;

import com.zaldenia.ticket.databinding.SecondSectionBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.view.RootViewProvider;
import app.view.ViewUtils;
import com.zaldenia.components.presentation.ui.checkBox.CheckBoxView;
import com.zaldenia.components.presentation.ui.recycler_view.UntouchableRecyclerView;
import com.zaldenia.ticket.R;

public final class FormScreenBinding2 implements RootViewProvider {
    /**
     * bind stores the same cast root here and in firstSection, so getRoot() and firstSection
     * return one object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final CheckBoxView checkBox;

    @NonNull
    public final ConstraintLayout firstSection;

    @NonNull
    public final ConstraintLayout secondSection;

    @NonNull
    public final ConstraintLayout thirdSection;

    @NonNull
    public final ConstraintLayout fourthSection;

    @NonNull
    public final ConstraintLayout fifthSection;

    @NonNull
    public final SecondSectionBinding firstIncludedRow;

    @NonNull
    public final SectionDcBinding secondIncludedRow;

    @NonNull
    public final GuidelineListBinding thirdIncludedRow;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final UntouchableRecyclerView listView;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView fifthLabel;

    /**
     * Private, so bind is the only way to build an instance. Five ConstraintLayout and five
     * TextView parameters share types, so the call at the end of bind must keep this order: a swap
     * would still compile but put views in the wrong fields.
     */
    private FormScreenBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull Button submitButton,
        @NonNull CheckBoxView checkBox,
        @NonNull ConstraintLayout firstSection,
        @NonNull ConstraintLayout secondSection,
        @NonNull ConstraintLayout thirdSection,
        @NonNull ConstraintLayout fourthSection,
        @NonNull ConstraintLayout fifthSection,
        @NonNull SecondSectionBinding firstIncludedRow,
        @NonNull SectionDcBinding secondIncludedRow,
        @NonNull GuidelineListBinding thirdIncludedRow,
        @NonNull ImageView firstIcon,
        @NonNull ImageView secondIcon,
        @NonNull UntouchableRecyclerView listView,
        @NonNull TextView firstLabel,
        @NonNull TextView secondLabel,
        @NonNull TextView thirdLabel,
        @NonNull TextView fourthLabel,
        @NonNull TextView fifthLabel
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.checkBox = checkBox;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.firstIncludedRow = firstIncludedRow;
        this.secondIncludedRow = secondIncludedRow;
        this.thirdIncludedRow = thirdIncludedRow;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.listView = listView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;

    }
    @Override
    @NonNull
     public ConstraintLayout getRoot() {
         return rootView;
     }
    /**
     * The do-while(false) runs once and only serves as a block to break out of. Before each
     * lookup, id is set to the id about to be searched, so a null result followed by break leaves
     * id naming that view. Only the first missing view in this order is reported, even if several
     * are absent.
     */
    @NonNull
    public static FormScreenBinding2 bind(@NonNull View rootView) {
        // id starts at the first lookup's id, so the message is right even if the very first
        // search fails.
        int id = R.id.submitButton;
        do {
        Button submitButton  = ViewUtils.findDescendantView(rootView, id);
        if (submitButton == null) break;
        id = R.id.checkBox;
        CheckBoxView checkBox  = ViewUtils.findDescendantView(rootView, id);
        if (checkBox == null) break;
        // The root itself is the first section, taken by a cast with no lookup and no change to
        // id, so the error can never name it. A root of another type throws ClassCastException
        // here.
        ConstraintLayout firstSection  = ((ConstraintLayout) rootView);
        id = R.id.secondSection;
        ConstraintLayout secondSection  = ViewUtils.findDescendantView(rootView, id);
        if (secondSection == null) break;
        id = R.id.thirdSection;
        ConstraintLayout thirdSection  = ViewUtils.findDescendantView(rootView, id);
        if (thirdSection == null) break;
        id = R.id.fourthSection;
        ConstraintLayout fourthSection  = ViewUtils.findDescendantView(rootView, id);
        if (fourthSection == null) break;
        id = R.id.fifthSection;
        ConstraintLayout fifthSection  = ViewUtils.findDescendantView(rootView, id);
        if (fifthSection == null) break;
        id = R.id.firstIncludedRow;
        // Looked up as a plain View because its own binding class wraps it on the next step.
        View firstIncludedRow  = ViewUtils.findDescendantView(rootView, id);
        if (firstIncludedRow == null) break;
        // A missing child inside the included row is reported by SecondSectionBinding.bind itself and
        // escapes this method, so the error path below never sees that id.
        SecondSectionBinding binding_firstIncludedRow  = SecondSectionBinding.bind(firstIncludedRow);

        id = R.id.secondIncludedRow;
        View secondIncludedRow  = ViewUtils.findDescendantView(rootView, id);
        if (secondIncludedRow == null) break;
        SectionDcBinding binding_secondIncludedRow  = SectionDcBinding.bind(secondIncludedRow);

        id = R.id.thirdIncludedRow;
        View thirdIncludedRow  = ViewUtils.findDescendantView(rootView, id);
        if (thirdIncludedRow == null) break;
        // Failures inside the third row are likewise raised by GuidelineListBinding.bind.
        GuidelineListBinding binding_thirdIncludedRow  = GuidelineListBinding.bind(thirdIncludedRow);

        // From here on, field names and ids differ: firstIcon is found by formFirstIcon, and the
        // labels by formFirstLabel to formFifthLabel.
        id = R.id.formFirstIcon;
        ImageView firstIcon  = ViewUtils.findDescendantView(rootView, id);
        if (firstIcon == null) break;
        id = R.id.formSecondIcon;
        ImageView secondIcon  = ViewUtils.findDescendantView(rootView, id);
        if (secondIcon == null) break;
        id = R.id.listView;
        UntouchableRecyclerView listView  = ViewUtils.findDescendantView(rootView, id);
        if (listView == null) break;
        id = R.id.formFirstLabel;
        TextView firstLabel  = ViewUtils.findDescendantView(rootView, id);
        if (firstLabel == null) break;
        id = R.id.formSecondLabel;
        TextView secondLabel  = ViewUtils.findDescendantView(rootView, id);
        if (secondLabel == null) break;
        id = R.id.formThirdLabel;
        TextView thirdLabel  = ViewUtils.findDescendantView(rootView, id);
        if (thirdLabel == null) break;
        id = R.id.formFourthLabel;
        TextView fourthLabel  = ViewUtils.findDescendantView(rootView, id);
        if (fourthLabel == null) break;
        id = R.id.formFifthLabel;
        TextView fifthLabel  = ViewUtils.findDescendantView(rootView, id);
        if (fifthLabel == null) break;
        // Reached only when every lookup succeeded. The root is cast again here for rootView, the
        // same object as firstSection.
        return new FormScreenBinding2(
            (ConstraintLayout) rootView,
            submitButton,
            checkBox,
            firstSection,
            secondSection,
            thirdSection,
            fourthSection,
            fifthSection,
            binding_firstIncludedRow,
            binding_secondIncludedRow,
            binding_thirdIncludedRow,
            firstIcon,
            secondIcon,
            listView,
            firstLabel,
            secondLabel,
            thirdLabel,
            fourthLabel,
            fifthLabel
        );
        } while (false);
        // Runs only after a break. getResourceName gives the full package:type/entry name, so a
        // missing checkBox yields a message ending in id/checkBox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    /**
     * No parent is passed, so the root gets no layout params from a parent until the caller adds
     * it somewhere.
     */
    @NonNull
    public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
     }
    @NonNull
    public static FormScreenBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: a given parent only supplies layout params, and attaching
        // happens below through addView. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.form_screen, parent, false);

                if (attachToParent) {
                    //noinspection DataFlowIssue
                    parent.addView(root);
                }
        // bind runs after the optional addView, so if a child is missing the exception is thrown
        // with the root already attached.
        return bind(root);
    }

    /*
     * The train list pass row reads its views under these names: the select button, the silent
     * car check box, the message, the train type list and the duration section.
     */
    @NonNull
    public Button getBtItemTrainListPass() {
        // Returns the field itself, so this getter and submitButton refer to one Button.
        return submitButton;
    }

    @NonNull
    public CheckBoxView getCbItemTrainListPassSilentCar() {
        return checkBox;
    }

    @NonNull
    public TextView getTvItemTrainListMessage() {
        // The message text is firstLabel, the view found by formFirstLabel.
        return firstLabel;
    }

    @NonNull
    public UntouchableRecyclerView getRvTrainTypeList() {
        return listView;
    }

    @NonNull
    public ConstraintLayout getClTrainListPassItemDuration() {
        // The duration section is secondSection, not firstSection, which is the root.
        return secondSection;
    }
}
