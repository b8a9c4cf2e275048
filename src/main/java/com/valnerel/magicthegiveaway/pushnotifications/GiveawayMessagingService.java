package com.valnerel.magicthegiveaway.pushnotifications;

import android.content.Intent;

import com.valnerel.magicthegiveaway.NavigationScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

//Implementation to receive Push Notifications and show them to the user
public class GiveawayMessagingService extends FirebaseMessagingService {

    private GiveawayNotificationManager notificationManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage){
        // getNotification() is null for data-only messages: they have nothing to show.
        if (remoteMessage.getNotification() == null) return;
        //getting the title and the body
        String title = remoteMessage.getNotification().getTitle();
        String body = remoteMessage.getNotification().getBody();

        notifyUser(title, body);
    }

    public void notifyUser(String title, String body){
        // The notification is always built to open NavigationScreen.
        notificationManager = new GiveawayNotificationManager(getApplicationContext());
        notificationManager.showNotification(title, body,
                new Intent(getApplicationContext(), NavigationScreen.class));
    }
}
