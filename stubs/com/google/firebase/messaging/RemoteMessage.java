// Stand-in for Firebase Cloud Messaging's message: its notification's title and body.
package com.google.firebase.messaging;

public class RemoteMessage {
    private final Notification notification;

    /** As the messaging host delivers it; no title and no body make a data-only message. */
    public RemoteMessage(String title, String body) {
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
