/*
 * Holds an Android AutofillId in a field typed as Object. The private constructor leaves wrap as
 * the only way to build a holder, and getAutofillId casts the stored value back. Both public
 * methods are marked as needing API level O.
 */
package app.autofill;

import android.os.Build;
import android.view.autofill.AutofillId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class AutofillIdWrapper {
    private final Object autofillId;

    @RequiresApi(Build.VERSION_CODES.O)
    private AutofillIdWrapper( @NonNull AutofillId autofillIdParam) {
        autofillId = autofillIdParam;

    }
    @NonNull
    @RequiresApi(Build.VERSION_CODES.O)
    public static AutofillIdWrapper wrap( @NonNull AutofillId autoId) {
        return new AutofillIdWrapper( autoId);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public AutofillId getAutofillId() {
        return (AutofillId) (autofillId);
    }
}
