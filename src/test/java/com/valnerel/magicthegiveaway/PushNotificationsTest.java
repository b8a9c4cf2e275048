/*
 * Checks under Robolectric what the two push-notification services must do. A message with a
 * notification posts exactly one notification: it carries the given title and text, is
 * auto-cancelling, and opens NavigationScreen when tapped. A data-only message posts nothing. A
 * token refresh stores the instance ID token in SharedPrefManager. Each service is built and
 * created by Robolectric, then its callback is called directly.
 */
package com.valnerel.magicthegiveaway;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.valnerel.magicthegiveaway.pushnotifications.GiveawayInstanceIdService;
import com.valnerel.magicthegiveaway.pushnotifications.GiveawayMessagingService;
import com.valnerel.magicthegiveaway.pushnotifications.SharedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {

    @Test
    public void aPushMessageShowsANotificationThatOpensNavigationScreen() {
        GiveawayMessagingService service = Robolectric.buildService(GiveawayMessagingService.class).create().get();
        Context context = RuntimeEnvironment.getApplication();
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // In the RemoteMessage stub, a null title and a null body leave getNotification() null,
        // which is the case that must post nothing.
        service.onMessageReceived(new RemoteMessage(null, null)); // data only: nothing to show
        assertEquals(0, shown.size());

        service.onMessageReceived(new RemoteMessage("Magic the Giveaway", "The daily giveaway has a winner"));
        // The list is fetched again instead of reusing the earlier one, so the count covers what
        // was posted after the second message.
        shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Magic the Giveaway", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("The daily giveaway has a winner", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The content intent is a PendingIntent; its shadow exposes the saved Intent, whose
        // component must name NavigationScreen.
        assertEquals(NavigationScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void aRefreshedTokenIsStoredForSharedPrefManager() {
        Robolectric.buildService(GiveawayInstanceIdService.class).create().get().onTokenRefresh();

        String token = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).getToken();
        assertNotNull(token);
        // The instance ID stub keeps one instance with one random token, so the stored value must
        // match this call exactly.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), token);
    }
}
