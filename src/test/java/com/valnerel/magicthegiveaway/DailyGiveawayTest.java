/*
 * Tests the daily giveaway screen: the pack carousel with its entries and win chance, ticket
 * spending through the shared scenario, and the switch to the winner screen when the giveaway
 * ends. The win chance shown fits the user's entries divided by the pack's total, as a percentage
 * with two decimals. The pack last shown is restored when the screen is launched again.
 */
package com.valnerel.magicthegiveaway;

import android.view.View;
import android.widget.TextView;

import com.valnerel.magicthegiveaway.fragments.DailyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.WinnerDailyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyGiveawayTest extends AppTestCase {

    @Test
    public void showsThePackEntriesAndWinChanceAndTheArrowsCycleAndWrap() throws Exception {
        // Removing both counts checks that a pack with no data shows 0 entries and 0.00%.
        db("dailyEntriesGiveawayCount/packs/Amonkhet").setValue(null); // a pack that nobody has entered yet
        db("dailyEntriesUserCount/packs/Amonkhet").setValue(null);
        NavigationScreen screen = launchNavigation(0);
        TextView pack = screen.findViewById(R.id.cardPackTextView);
        TextView entries = screen.findViewById(R.id.ticketsEnteredCountTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        idleUntilText(winChance, "7.50%");
        assertEquals("Dominaria", pack.getText().toString());
        assertEquals("3", entries.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.leftArrowImageView).getVisibility());

        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Ixalan", pack.getText().toString());
        // 5 entries shown as 20.00% fits a pack total of 25.
        assertEquals("5", entries.getText().toString());
        assertEquals("20.00%", winChance.getText().toString());
        // A change to a pack that is no longer selected must leave the displayed chance alone.
        db("dailyEntriesGiveawayCount/packs/Dominaria/count").setValue(41L); // another user enters the pack seen before
        idle();
        assertEquals("20.00%", winChance.getText().toString());

        // Both taps register before the idle, so the carousel moves back two packs.
        screen.findViewById(R.id.leftArrowImageView).performClick();
        screen.findViewById(R.id.leftArrowImageView).performClick();
        idle();
        assertEquals("Amonkhet", pack.getText().toString());
        assertEquals("0", entries.getText().toString());
        assertEquals("0.00%", winChance.getText().toString());
        screen.findViewById(R.id.rightArrowImageView).performClick();
        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Ixalan", pack.getText().toString());
        // Closing and relaunching checks that the last pack shown is restored rather than the
        // first one.
        closeActivities();

        NavigationScreen again = launchNavigation(0);
        idleUntilText((TextView) again.findViewById(R.id.winChanceTextView), "20.00%");
        assertEquals("Ixalan", ((TextView) again.findViewById(R.id.cardPackTextView)).getText().toString());
    }

    @Test
    public void spendingATicketAddsAnEntryOnlyWithAProfileAndNoTicketUnderWay() throws Exception {
        // 3 of 40 entries gives 7.50%; after the spend, 4 of 41 gives 9.76%, and 41 is the total
        // expected at the path.
        spendTicketJob(0, "7.50%", "4", "9.76%", "dailyEntriesGiveawayCount/packs/Dominaria/count", 41L);
    }

    @Test
    public void anEndedGiveawayShowsTheWinnerUntilANewOneStarts() throws Exception {
        // Ending the giveaway while the screen is open swaps in the winner fragment.
        NavigationScreen screen = launchNavigation(0);
        db("giveawayActive/daily").setValue(false);
        idle();
        assertTrue(shownFragment(screen) instanceof WinnerDailyFragment);
        TextView winner = screen.findViewById(R.id.winnerDailyUsername);
        assertEquals("Liliana", winner.getText().toString());
        // An empty daily winner name is replaced by a fixed placeholder, unlike the monthly
        // screen, which shows it empty.
        db("winner/daily/displayName").setValue("");
        idle();
        assertEquals("NotFunny", winner.getText().toString());
        // With both the name and the flag deleted, the last shown text and the winner screen stay,
        // so an absent flag acts as not active.
        db("winner/daily/displayName").setValue(null);
        db("giveawayActive/daily").setValue(null);
        idle();
        assertEquals("NotFunny", winner.getText().toString());
        assertTrue(shownFragment(screen) instanceof WinnerDailyFragment);

        db("giveawayActive/daily").setValue(true);
        idle();
        assertTrue(shownFragment(screen) instanceof DailyGiveawayFragment);
        // Back finishes the activity, because the daily fragment was never put on the back stack.
        screen.onBackPressed();
        idle();
        assertTrue(screen.isFinishing());
    }
}
