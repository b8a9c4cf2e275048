/*
 * Checks the menu wiring of NavigationScreen. The app opens on the daily giveaway, and every
 * fragment menu item shows its fragment and title. The login rewards item starts its activity, and
 * the patron button on its screen opens the page from a string resource as a browsable view
 * intent.
 */
package com.valnerel.magicthegiveaway;

import android.content.Intent;
import android.widget.TextView;

import com.valnerel.magicthegiveaway.fragments.AcquireMoreTicketsFragment;
import com.valnerel.magicthegiveaway.fragments.CommunityFragment;
import com.valnerel.magicthegiveaway.fragments.DailyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.GiveawayInstructionsFragment;
import com.valnerel.magicthegiveaway.fragments.MonthlyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.PatreonFragment;
import com.valnerel.magicthegiveaway.fragments.ProfileFragment;
import com.valnerel.magicthegiveaway.fragments.SponsorsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavigationScreenTest extends AppTestCase {

    @Test
    public void launchesOnTheDailyGiveawayAndEachMenuItemOpensItsScreen() throws Exception {
        NavigationScreen screen = launchNavigation(0);
        assertTrue(shownFragment(screen) instanceof DailyGiveawayFragment);
        // Waits for the pack name, so the daily fragment has loaded before the test switches away.
        idleUntilText((TextView) screen.findViewById(R.id.cardPackTextView), "Dominaria");
        assertEquals("Daily Giveaway", screen.getTitle().toString());

        // Each row holds a menu id, the expected fragment class and the expected title; the daily
        // item comes last to check the return to the start screen.
        Object[][] items = {
                {R.id.nav_monthly_giveaway, MonthlyGiveawayFragment.class, "Monthly Giveaway"},
                {R.id.nav_acquire_more_tickets, AcquireMoreTicketsFragment.class, "Acquire More Tickets"},
                {R.id.nav_profile, ProfileFragment.class, "Profile"},
                {R.id.nav_giveaway_instructions, GiveawayInstructionsFragment.class, "Giveaway Instructions"},
                {R.id.nav_community, CommunityFragment.class, "Community"},
                {R.id.nav_sponsors, SponsorsFragment.class, "Sponsors"},
                {R.id.nav_patreon, PatreonFragment.class, "Patreon"},
                {R.id.nav_daily_giveaway, DailyGiveawayFragment.class, "Daily Giveaway"},
        };
        for (Object[] item : items) {
            // Clicked in order on one activity, each click replacing the previous fragment.
            shadowOf(screen).clickMenuItem((Integer) item[0]);
            idle();
            assertTrue(((Class<?>) item[1]).isInstance(shownFragment(screen)));
            assertEquals(item[2], screen.getTitle().toString());
        }

        shadowOf(screen).clickMenuItem(R.id.nav_login_rewards);
        // Robolectric records the started intent instead of launching it, so only its target class
        // is checked.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginRewardsScreen.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void becomeAPatronOpensThePatronPageInABrowser() {
        NavigationScreen screen = launchNavigation(R.id.nav_patreon);
        screen.findViewById(R.id.becomeAPatron).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        // The page address must be exactly the string resource.
        assertEquals(screen.getString(R.string.communityPatreonBecomeAPatron), started.getDataString());
    }
}
