/*
 * Activity that, when created, sets ResourceIds.Layout.CONTENT_LAYOUT as its only content view.
 */
package app.res3;

import android.os.Bundle;

public class ContentActivity extends androidx.appcompat.app.d_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.CONTENT_LAYOUT);
    }
}
