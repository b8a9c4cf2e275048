/*
 * Base class for the Robolectric tests of the app. Before each test the whole database is
 * overwritten with the seed data. Activities are launched through Robolectric controllers that are
 * torn down after the test, and the tests wait on the main Looper for the app's asynchronous
 * database answers. db and value write and read paths under the root, while idleUntil polls until
 * a condition holds. spendTicketJob is a shared scenario that the daily and monthly giveaway tests
 * run with their own expected numbers.
 */
package com.valnerel.magicthegiveaway;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.valnerel.magicthegiveaway.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as NavigationScreen joins it, against the stand-ins, from their seed data. */
public abstract class AppTestCase {
    /**
     * Read once when the class loads, so a signed-in user must exist by then; every user-scoped
     * path in the tests is built from it.
     */
    protected static final String UID = FirebaseAuth.getInstance().getCurrentUser().getUid();
    /**
     * Controllers started by launch, kept so closeActivities can take each one down.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void resetDatabase() {
        // Overwrites the root, so nothing written by an earlier test carries over.
        db("").setValue(FirebaseDatabase.seedData());
    }

    @After
    public void closeActivities() {
        // Pauses, stops and destroys each activity in turn; clearing the list lets a test call
        // this mid-way and launch again without destroying anything twice.
        for (ActivityController<?> controller : launched) controller.pause().stop().destroy();
        launched.clear();
        // Runs whatever the teardown posted to the main Looper.
        idle();
    }

    protected DatabaseReference db(String path) {
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        // An empty path yields the root itself, which resetDatabase needs in order to replace
        // everything.
        return path.isEmpty() ? root : root.child(path);
    }

    protected static Object value(String path) {
        // Returns the stored value directly, without a listener, so assertions can check what the
        // app wrote.
        return FirebaseDatabase.getInstance().read(path);
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        // setup takes the activity through create, start and resume, so its views exist before the
        // first idle.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    protected NavigationScreen launchNavigation(int menuItemId) {
        NavigationScreen screen = launch(NavigationScreen.class);
        // Passing 0 keeps the daily giveaway fragment that onCreate placed.
        if (menuItemId != 0) {
            shadowOf(screen).clickMenuItem(menuItemId);
            idle();
        }
        return screen;
    }

    protected static void idle() {
        // Runs the tasks queued on the main Looper, where the app's callbacks and view updates run
        // in these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main Looper until the condition holds, as the stand-ins answer; fails after 10 s. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        // Idles and then checks about every 20 ms until the deadline, so queued callbacks run
        // before each check; an exception from the condition ends the wait at once.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.call()) return;
        }
        fail("The app did not reach the expected state in time");
    }

    protected static void idleUntilText(final TextView view, final String text) throws Exception {
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Compares the whole text, so a partial match keeps waiting.
                return text.equals(view.getText().toString());
            }
        });
    }

    /**
     * Spends a ticket from a giveaway screen, with the profile set up: the progress bar shows, the
     * entries and the win chance follow the functions stand-in's answer and the progress bar hides.
     * Then a tap while a ticket is under way toasts, a spend that the backend refuses hides the
     * progress bar again, and a tap without a profile opens the profile.
     */
    protected void spendTicketJob(int menuItemId, String chanceBefore, final String entriesAfter, String chanceAfter,
                                  String totalPath, long totalAfter) throws Exception {
        // Written before launch, so the screen starts with the profile already set up.
        db("users/" + UID + "/profileSetup").setValue(true);
        NavigationScreen screen = launchNavigation(menuItemId);
        final TextView entries = screen.findViewById(R.id.ticketsEnteredCountTextView);
        TextView winChance = screen.findViewById(R.id.winChanceTextView);
        final View progressBar = screen.findViewById(R.id.progressBar);
        // Waits for the first answer, so the taps below act on loaded data.
        idleUntilText(winChance, chanceBefore);

        screen.findViewById(R.id.spendTicketsImageView).performClick();
        // The progress bar must show straight after the tap, before any idle.
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return entries.getText().toString().equals(entriesAfter) && progressBar.getVisibility() == View.GONE;
            }
        });
        idleUntilText(winChance, chanceAfter);
        // Once the view has updated, the stored giveaway total must equal totalAfter.
        assertEquals(totalAfter, value(totalPath));

        // Marks a ticket as under way, so the next tap must only toast.
        db("users/" + UID + "/submittingTicket").setValue(true);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals("This is a Sorcery-Speed interaction, Planeswalker.", ShadowToast.getTextOfLatestToast());

        db("users/" + UID + "/submittingTicket").setValue(false);
        idle();
        db("users/" + UID + "/profileSetup").setValue(false); // the backend knows it before the app: it refuses the spend
        // The screen still sees profileSetup as true from before, so it shows progress and sends
        // the spend.
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        assertEquals(View.VISIBLE, progressBar.getVisibility());
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return progressBar.getVisibility() == View.GONE;
            }
        });
        assertEquals("Your ticket could not be spent, Planeswalker. Try again.", ShadowToast.getTextOfLatestToast());
        // The refused spend leaves the stored total unchanged.
        assertEquals(totalAfter, value(totalPath));

        // Written again and idled so the screen now sees false; the tap then opens the profile
        // instead of spending.
        db("users/" + UID + "/profileSetup").setValue(false);
        idle();
        screen.findViewById(R.id.spendTicketsImageView).performClick();
        idle();
        assertEquals("Please update your Address and Display Name", ShadowToast.getTextOfLatestToast());
        assertTrue(shownFragment(screen) instanceof ProfileFragment);
    }

    protected static Fragment shownFragment(AppCompatActivity activity) {
        // Returns the fragment currently in the container, or null if there is none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
