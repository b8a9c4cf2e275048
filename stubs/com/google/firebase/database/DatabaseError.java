// Stand-in for Firebase Realtime Database's error type; the in-memory database never cancels a
// listener, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
