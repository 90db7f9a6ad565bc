// Stand-in for Firebase's FirebaseApp (firebase-common): without FirebaseOptions, which this app
// does not ship, initializeApp returns null, as the real one does.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        return null;
    }
}
