// Stand-in for Firebase Authentication (sign-in service, not rebuilt): one user, always signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final FirebaseUser currentUser = new FirebaseUser("standInUser");

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * This is never null here, while Firebase returns null when nobody is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }
}
