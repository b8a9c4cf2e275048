package com.valnerel.magicthegiveaway;

import android.view.View;
import android.widget.TextView;

import com.valnerel.magicthegiveaway.fragments.MonthlyGiveawayFragment;
import com.valnerel.magicthegiveaway.fragments.ProfileFragment;
import com.valnerel.magicthegiveaway.fragments.WinnerMonthlyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MonthlyGiveawayTest extends AppTestCase {

    @Test
    public void showsTheBoxEntriesAndWinChanceAndTheArrowsCycleAndWrap() throws Exception {
        NavigationScreen screen = launchNavigation(R.id.nav_monthly_giveaway);
        TextView box = screen.findViewById(R.id.boosterBoxTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        idleUntilText(winChance, "2.50%");
        assertEquals("Masters 25", box.getText().toString());
        assertEquals("2", ((TextView) screen.findViewById(R.id.ticketsEnteredCountTextView)).getText().toString());

        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Rivals", box.getText().toString());
        assertEquals("25.00%", winChance.getText().toString());
        screen.findViewById(R.id.rightArrowImageView).performClick();
        idle();
        assertEquals("Masters 25", box.getText().toString());
        screen.findViewById(R.id.leftArrowImageView).performClick();
        idle();
        assertEquals("Rivals", box.getText().toString());
        closeActivities();

        NavigationScreen again = launchNavigation(R.id.nav_monthly_giveaway);
        idleUntilText((TextView) again.findViewById(R.id.winChanceTextView), "25.00%");
        assertEquals("Rivals", ((TextView) again.findViewById(R.id.boosterBoxTextView)).getText().toString());
    }

    @Test
    public void spendingATicketAddsAnEntryOnlyWithAProfileAndNoTicketUnderWay() throws Exception {
        db("users/" + UID + "/profileSetup").setValue(true);
        NavigationScreen screen = launchNavigation(R.id.nav_monthly_giveaway);
        final TextView entries = screen.findViewById(R.id.ticketsEnteredCountTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        final View progressBar = screen.findViewById(R.id.progressBar);
        idleUntilText(winChance, "2.50%");

        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return entries.getText().toString().equals("3") && progressBar.getVisibility() == View.GONE;
            }
        });
        idleUntilText(winChance, "3.70%");
        assertEquals(81L, value("monthlyEntriesGiveawayCount/boxes/Masters 25/count"));

        db("users/" + UID + "/submittingTicket").setValue(true);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals("This is a Sorcery-Speed interaction, Planeswalker.", ShadowToast.getTextOfLatestToast());

        db("users/" + UID + "/profileSetup").setValue(false);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        idle();
        assertEquals("Please update your Address and Display Name", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(screen) instanceof ProfileFragment);
    }

    @Test
    public void anEndedGiveawayShowsTheWinnerUntilANewOneStarts() throws Exception {
        NavigationScreen screen = launchNavigation(R.id.nav_monthly_giveaway);
        db("giveawayActive/monthly").setValue(false);
        idle();
        assertTrue(shownFragment(screen) instanceof WinnerMonthlyFragment);
        TextView winner = screen.findViewById(R.id.winnerMonthlyUsername);
        assertEquals("Chandra", winner.getText().toString());
        db("winner/monthly/displayName").setValue("");
        idle();
        assertEquals("", winner.getText().toString());

        db("giveawayActive/monthly").setValue(true);
        idle();
        assertTrue(shownFragment(screen) instanceof MonthlyGiveawayFragment);
    }
}
