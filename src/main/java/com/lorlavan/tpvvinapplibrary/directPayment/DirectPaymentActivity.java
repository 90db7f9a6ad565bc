/*
 * Collects card number, expiry and CVV in a secured window, formats and validates them as the user
 * types, and hands them to PaymentPresenter when the pay button is pressed. onCreate binds the
 * views, applies optional text and colors from SdkState's CardFormState, and attaches one
 * TextWatcher per field. It then builds the presenter and, if the launch intent carries the
 * reference extra, switches to a masked, read-only referenceMode. The watchers snapshot the text
 * in beforeTextChanged into the previous* fields so afterTextChanged can tell typing from
 * deleting. Cancel reports an error to ResultNotifier.listener and finishes, while system back
 * does nothing.
 */
package com.lorlavan.tpvvinapplibrary.directPayment;

import presenter.PaymentPresenter;
import presenter.PaymentView;

import repository.PaymentRepository;

import app.network2.JsonRequestSender;

import app.res3.CardFormState;
import app.res3.ContentActivity;
import app.res3.ErrorResponse;
import core.R;
import core.ResultNotifier;
import app.res3.SdkState;
import app.res3.ServiceProvider;

import data.RepositoryFactory;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.regex.Pattern;

public class DirectPaymentActivity extends ContentActivity implements PaymentView{

    /**
     * Set when the intent carries the withRefererence extra; every watcher checks it first and
     * skips formatting and validation, and the pay button then sends empty card data.
     */
    public boolean referenceMode = false;
    public Button payButton;
    public TextInputLayout cvvLayout;
    public TextInputLayout cardNumberLayout;
    public TextInputLayout expiryLayout;
    public ProgressBar progressBar;
    public PaymentPresenter paymentPresenter;
    public ImageView cancelButton;

    /**
     * Set when the expiry watcher adds a slash during the current afterTextChanged pass, so the
     * second slash rule does not add another; reset at the start of each pass.
     */
    public Boolean slashInserted = false;
    /**
     * Expiry text just before the latest edit; comparing its length with the new text tells typing
     * (longer) from deleting (shorter).
     */
    public String previousExpiry = "";
    /**
     * Card number text just before the latest edit, so the dash rule fires only while the text
     * grows.
     */
    public String previousCardNumber = "";
    public ConstraintLayout rootLayout;
    public ImageView logoImage;
    public LinearLayout containerLayout;
    public TextView titleText;
    public TextView footerText;

    /**
     * Luhn checksum over a string of 13 to 19 characters; any other length returns false without
     * checking. Each character must be a digit, because each one goes through Integer.parseInt.
     */
    public static Boolean isLuhnValid(String cardNumber) {
        if (cardNumber.length() > 19 || cardNumber.length() < 13)
            return false;
        int[] ints = new int[cardNumber.length()];
        for (int i = 0; i < cardNumber.length(); i++) {
            ints[i] = Integer.parseInt(cardNumber.substring(i, i + 1));
        }
        // Doubles every second digit counting left from the check digit (indexes length-2,
        // length-4, ... down to 0 or 1), so the check digit itself is never doubled.
        for (int i = ints.length - 2; i >= 0; i = i - 2) {
            int j = ints[i];
            j = j * 2;
            if (j > 9) {
                // A doubled value of 10..18 becomes its digit sum, e.g. 7*2=14 becomes 14%10+1=5.
                j = j % 10 + 1;
            }
            ints[i] = j;
        }
        int sum = 0;
        for (int i = 0; i < ints.length; i++) {
            sum += ints[i];
        }
        // Valid when the total of the adjusted digits is a multiple of ten.
        if (sum % 10 == 0) {
            return true;
        }
        return false;
    }

    /**
     * Only the cancel button leaves the screen; it reaches the default back behavior through
     * DirectPaymentActivity.super.onBackPressed, which skips this override.
     */
    @Override
    public void onBackPressed() {
        // disable back button
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and screen recordings.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_direct_payment);
        payButton = findViewById(R.id.pay_button);
        cvvLayout = findViewById(R.id.cvv_layout);
        cardNumberLayout = findViewById(R.id.card_number_layout);
        expiryLayout = findViewById(R.id.expiry_layout);
        progressBar = findViewById(R.id.progress_bar);
        rootLayout = findViewById(R.id.root_layout);
        logoImage = findViewById(R.id.logo_image);
        containerLayout = findViewById(R.id.container_layout);
        titleText = findViewById(R.id.title_text);
        footerText = findViewById(R.id.footer_text);

        // Each CardFormState value is optional and applied only when non-null; values used as
        // colors go through Color.parseColor, which throws IllegalArgumentException on a string it
        // cannot parse.
        CardFormState cardForm = SdkState.getCardForm();
        // The getSecretKey value is parsed as a color and tints the spinner with MULTIPLY; a
        // non-null getCardBrand below replaces that filter with an SRC_IN tint.
        if (SdkState.getSecretKey() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(SdkState.getSecretKey()), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        if (cardForm != null) {
            if (cardForm.getCardLogo() != null) {
                logoImage.setImageBitmap(cardForm.getCardLogo());
            }

            if (cardForm.getCardBrand() != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(cardForm.getCardBrand()), android.graphics.PorterDuff.Mode.SRC_IN);
            }

            // The values of getCardType, getCardNumber, getCvvCode, getCardholderName,
            // getDateLabel, getCancelButtonText and getPayButtonText are all read as color
            // strings, not as text.
            if (cardForm.getCardType() != null) {
                containerLayout.setBackgroundColor(Color.parseColor(cardForm.getCardType()));
            }

            if (cardForm.getCardNumber() != null) {
                rootLayout.setBackground(new ColorDrawable(Color.parseColor(cardForm.getCardNumber())));
            }

            // Text values come from getExpiryDate (title), getIssuerName, getExpiryLabel and
            // getCvvLabel (field hints), getCardNumberLabel (footer) and getSubmitLabel (pay
            // button).
            if (cardForm.getExpiryDate() != null) {
                titleText.setText(cardForm.getExpiryDate());
            }

            if (cardForm.getCvvCode() != null) {
                titleText.setTextColor(Color.parseColor(cardForm.getCvvCode()));
            }

            if (cardForm.getCardholderName() != null) {
                titleText.setBackgroundColor(Color.parseColor(cardForm.getCardholderName()));
            }

            if (cardForm.getIssuerName() != null) {
                cardNumberLayout.setHint(cardForm.getIssuerName());
            }

            if (cardForm.getInvalidCardNumberMessage() != null) {
                cardForm.getInvalidCardNumberMessage();
            }

            if (cardForm.getExpiryLabel() != null) {
                expiryLayout.setHint(cardForm.getExpiryLabel());
            }

            if (cardForm.getInvalidDateMessage() != null) {
                cardForm.getInvalidDateMessage();
            }

            if (cardForm.getCvvLabel() != null) {
                cvvLayout.setHint(cardForm.getCvvLabel());
            }

            if (cardForm.getInvalidCvvMessage() != null) {
                cardForm.getInvalidCvvMessage();
            }

            if (cardForm.getCardNumberLabel() != null) {
                footerText.setText(cardForm.getCardNumberLabel());
            }

            if (cardForm.getDateLabel() != null) {
                footerText.setTextColor(Color.parseColor(cardForm.getDateLabel()));
            }

            if (cardForm.getSubmitLabel() != null) {
                payButton.setText(cardForm.getSubmitLabel());
            }

            if (cardForm.getCancelButtonText() != null) {
                payButton.setTextColor(Color.parseColor(cardForm.getCancelButtonText()));
            }

            if (cardForm.getPayButtonText() != null) {
                // MULTIPLY blends the color with the button's existing background instead of
                // replacing it.
                payButton.getBackground().setColorFilter(Color.parseColor(cardForm.getPayButtonText()), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        }

        cvvLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on every keystroke: fewer than 3 characters, an empty field included,
                // shows the invalid CVV message, and 3 or more clears it; no upper length is
                // enforced here.
                if (!referenceMode) {
                    if (cvvLayout.getEditText().getText().length() >= 3) {
                        cvvLayout.setError(null);
                    } else {
                        cvvLayout.setError(SdkState.getCardForm().getInvalidCvvMessage());
                    }
                }
            }
        });

        cardNumberLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!referenceMode) {
                    if (cardNumberLayout.getEditText().getText().length() == 0 || isLuhnValid(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "")) == false) {
                        cardNumberLayout.setError(null);
                    }

                    // The brand icon is recomputed from the digits on every change, deletions
                    // included.
                    updateCardBrandIcon(DirectPaymentActivity.this);
                    String stringToCheck = cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "");
                    String oldText = cardNumberLayout.getEditText().getText().toString();
                    // count is the length before this edit and after is the index of the last
                    // character. When the text grew and the four characters before the last one
                    // are all digits, a dash goes in front of that last character: typing a fifth
                    // digit turns 12345 into 1234-5, and 1234-56789 becomes 1234-5678-9.
                    int count = previousCardNumber.length();
                    int after = cardNumberLayout.getEditText().getText().toString().length() - 1;
                    // insert a dash after each group of four digits while the user is typing
                    if (stringToCheck.length() >= 5 && oldText.substring(after - 4, after).replaceAll("[^\\d.]", "").length() == 4 && oldText.length() > count) {
                        // setText re-enters this watcher; the nested pass finds the new dash among
                        // the four characters before the last, so no second dash is added, and
                        // setSelection moves the cursor back to the end.
                        cardNumberLayout.getEditText().setText(cardNumberLayout.getEditText().getText().toString().substring(0, after) + "-" + cardNumberLayout.getEditText().getText().toString().substring(after));
                        cardNumberLayout.getEditText().setSelection(cardNumberLayout.getEditText().getText().length());
                    }

                    // Read again because a dash may just have been inserted; the Luhn error is
                    // only updated once 13..16 digits are present, so other lengths are not judged
                    // here.
                    String cardNumber = cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "");
                    if (cardNumber.length() >= 13 && cardNumber.length() <= 16) {
                        if (DirectPaymentActivity.isLuhnValid(cardNumber) == true) {
                            cardNumberLayout.setError(null);
                        } else {
                            cardNumberLayout.setError(SdkState.getCardForm().getInvalidCardNumberMessage());
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousCardNumber = cardNumberLayout.getEditText().getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        expiryLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!referenceMode) {
                    // setText calls below re-enter this watcher, and each nested pass also starts
                    // from false.
                    slashInserted = false;

                    // An emptied field clears the error, because the length-5 check below never
                    // runs on it.
                    if (expiryLayout.getEditText().getText().length() == 0) {
                        expiryLayout.setError(null);
                    }

                    // Covers a jump from 2 characters to 3 digits with no slash, e.g. the auto
                    // slash was deleted from 12/ and then 3 typed: 123 becomes 12/3.
                    if (previousExpiry.length() == 2 && expiryLayout.getEditText().getText().toString().length() == 3 && expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() == 3) {
                        slashInserted = true;
                        expiryLayout.getEditText().setText(expiryLayout.getEditText().getText().toString().substring(0, 2) + "/" + expiryLayout.getEditText().getText().toString().substring(2));
                        expiryLayout.getEditText().setSelection(expiryLayout.getEditText().getText().length());
                    }

                    // Typing the second month digit adds the slash, so 1 then 2 gives 12/. The
                    // text must be longer than previousExpiry, so backspacing 12/ to 12 does not
                    // bring the slash back; the contains check stops the nested setText pass from
                    // adding a second one.
                    if (expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() == 2 && !slashInserted && !expiryLayout.getEditText().getText().toString().toString().contains("/") && previousExpiry.length() < expiryLayout.getEditText().getText().toString().length()) {
                        slashInserted = true;
                        expiryLayout.getEditText().setText(expiryLayout.getEditText().getText() + "/");
                        expiryLayout.getEditText().setSelection(expiryLayout.getEditText().getText().length());
                    }

                    // A full MM/YY is checked: month 1..12, year not below the current two-digit
                    // year, and in the current year a month not before the current one
                    // (Calendar.MONTH counts from 0, hence the +1). With presentYear 30 and
                    // presentMonth 6, 05/30 fails while 06/30 and 01/31 pass.
                    if (expiryLayout.getEditText().getText().length() == 5) {
                        String expireYear = expiryLayout.getEditText().getText().toString().substring(3);
                        String expireMonth = expiryLayout.getEditText().getText().toString().substring(0, 2);
                        int presentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
                        int presentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
                        if (Integer.parseInt(expireMonth) >= 1 && Integer.parseInt(expireMonth) <= 12) {
                            if (Integer.parseInt(expireYear) >= presentYear && Integer.parseInt(expireYear) >= presentYear) {
                                if (Integer.parseInt(expireYear) != presentYear || Integer.parseInt(expireMonth) >= presentMonth) {
                                    expiryLayout.setError(null);
                                    // Returning here is what skips the error below; every failed
                                    // check falls through to it.
                                    return;
                                }
                            }
                        }
                        expiryLayout.setError(SdkState.getCardForm().getInvalidDateMessage());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousExpiry = expiryLayout.getEditText().getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        cancelButton = findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ENTER and EXIT callbacks bracket the handler; EXIT sits in finally so it
                // runs even when the body throws.
                com.dynatrace.android.callback.Callback.onClick_ENTER(v);
                try {
                    // Calls the default back behavior directly, since this class's onBackPressed
                    // is empty.
                    DirectPaymentActivity.super.onBackPressed();
                    try {
                        // Tells the result listener the user cancelled; any exception from the
                        // call, a null listener included, is caught so finish still runs.
                        ResultNotifier.listener.onError(new ErrorResponse("5548", "OPERATION_CANCELED_BY_USER"));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    ((DirectPaymentActivity) paymentPresenter.view).finish();
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });

        // The presenter receives this activity, which implements PaymentView, along with a
        // repository built on the shared JsonRequestSender.
        paymentPresenter = new PaymentPresenter(ServiceProvider.get(), DirectPaymentActivity.this, new PaymentRepository(RepositoryFactory.create(JsonRequestSender.getInstance(DirectPaymentActivity.this))));
        if (getIntent().getExtras() != null) {
            // Only the presence of the withRefererence extra matters, not its value.
            if (getIntent().getExtras().getString("withRefererence") != null) {
                // Set before the setText calls below, because those calls fire the watchers and
                // referenceMode makes them skip formatting and validation of the mask text.
                referenceMode = true;
                cardNumberLayout.getEditText().setText("**** **** **** ****");
                // The card number layout is disabled as a whole, while expiry and CVV disable only
                // their EditText; TYPE_NULL also keeps the keyboard from editing them.
                cardNumberLayout.setEnabled(false);
                cardNumberLayout.getEditText().setInputType(InputType.TYPE_NULL);
                expiryLayout.getEditText().setText("**/**");
                expiryLayout.getEditText().setEnabled(false);
                expiryLayout.getEditText().setInputType(InputType.TYPE_NULL);
                cvvLayout.getEditText().setText("***");
                cvvLayout.getEditText().setEnabled(false);
                cvvLayout.getEditText().setInputType(InputType.TYPE_NULL);
            }
        }


        payButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.dynatrace.android.callback.Callback.onClick_ENTER(view);
                try {
                    // Same test as the reference setup in onCreate, so this branch runs exactly
                    // when referenceMode is false.
                    if (getIntent().getExtras() == null || getIntent().getExtras().getString("withRefererence") == null) {

                        // Pays only when every field has its minimum length, the expiry shows no
                        // error and the number has 13..16 digits passing Luhn. The error checks
                        // below still run, so each short field gets its own message.
                        if (cvvLayout.getEditText().getText().length() >= 3 && expiryLayout.getEditText().getText().length() >= 5 && expiryLayout.getError() == null && cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() >= 13 && cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() <= 16 && isLuhnValid(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", ""))) {
                            // The expiry goes out as YYMM: MM/YY is stripped to MMYY and the
                            // halves swapped, so 08/27 is sent as 2708. The card number is sent as
                            // digits only, the CVV as typed.
                            paymentPresenter.pay(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", ""), cvvLayout.getEditText().getText().toString().toString(), expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").substring(2) + expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").substring(0, 2));
                        }

                        if (cvvLayout.getEditText().getText().length() < 3) {
                            cvvLayout.setError(SdkState.getCardForm().getInvalidCvvMessage());
                        }

                        // Only length is rechecked here; a complete but past expiry already
                        // carries the watcher's error, which also blocks pay above.
                        if (expiryLayout.getEditText().getText().length() < 5) {
                            expiryLayout.setError(SdkState.getCardForm().getInvalidDateMessage());
                        }

                        // Like the length gate above, this counts digits only, so dashes do not
                        // count toward 13..16.
                        if (cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() < 13 || cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() > 16) {
                            cardNumberLayout.setError(SdkState.getCardForm().getInvalidCardNumberMessage());
                        }
                    } else {
                        // Reference mode sends three empty strings; the masked field text is never
                        // read.
                        paymentPresenter.pay("", "", "");
                    }
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the card number field's left icon from its leading digits; the first matching pattern
     * wins, and anything else, an empty field included, gets the generic icon.
     */
    public static void updateCardBrandIcon(DirectPaymentActivity activity) {
        String cardNumber = activity.cardNumberLayout.getEditText().getText().toString();


        // Each pattern must match the whole digit string and fixes only its prefix: 4; 51..55; 34
        // or 37; 6011; 300..305; 3528..3589. No two prefixes overlap, so the order of the checks
        // changes no result. The patterns are compiled again on every call, i.e. on every edit.
        Pattern visaPattern = Pattern.compile("^(4)\\d*");
        Pattern masterCardRegEx = Pattern.compile("^5[1-5]\\d*");
        Pattern americanExpressRegEx = Pattern.compile("^3(4|7)\\d*");
        Pattern discoverRegEx = Pattern.compile("^6011\\d*");
        Pattern dinersClubRegEx = Pattern.compile("^30[0-5]\\d*");
        Pattern jcbRegEx = Pattern.compile("^35(2[89]|[3-8][0-9])\\d*");

        // Dashes are stripped before matching, so 5100-1 is matched as 51001.
        cardNumber = cardNumber.replaceAll("[^\\d.]", "");
        // Each branch sets only the left drawable and clears the other three.
        if (visaPattern.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_visa, 0, 0, 0);
        } else if (masterCardRegEx.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_mastercard, 0, 0, 0);
        } else if (americanExpressRegEx.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_amex, 0, 0, 0);
        } else if (discoverRegEx.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_discover, 0, 0, 0);
        } else if (dinersClubRegEx.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_diners, 0, 0, 0);
        } else if (jcbRegEx.matcher(cardNumber).matches()) {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_jcb, 0, 0, 0);
        } else {
            activity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_card_generic, 0, 0, 0);
        }
    }
}
