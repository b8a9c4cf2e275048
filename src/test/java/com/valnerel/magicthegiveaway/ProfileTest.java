/*
 * Tests the profile screen's two forms against the database. The fields fill from stored values,
 * and while the database has not yet answered, a reopened screen shows the last loaded values.
 * Each form rejects invalid input with a toast and writes nothing, then stores valid input. After
 * a valid address alone profileSetup is still false, while a valid display name, with an address
 * already saved, turns it true.
 */
package com.valnerel.magicthegiveaway;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends AppTestCase {

    private static String text(NavigationScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(NavigationScreen screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void fieldsFillFromTheDatabaseAndFromTheLastLoadBeforeItAnswers() throws Exception {
        db("users/" + UID + "/displayName").setValue("Jace");
        db("users/" + UID + "/addressStreet").setValue("1 Main St");
        db("users/" + UID + "/addressCity").setValue("Springfield");
        // The state is stored as the spinner position; position 12 must show Illinois.
        db("users/" + UID + "/addressState").setValue(12L);
        db("users/" + UID + "/addressZip").setValue("62701");
        NavigationScreen screen = launchNavigation(R.id.nav_profile);
        assertEquals("Jace", text(screen, R.id.displayNameEditText));
        assertEquals("1 Main St", text(screen, R.id.streetAddressEditText));
        assertEquals("Springfield", text(screen, R.id.cityEditText));
        assertEquals("62701", text(screen, R.id.zipCodeEditText));
        Spinner state = screen.findViewById(R.id.stateSpinner);
        assertEquals(12, state.getSelectedItemPosition());
        assertEquals("Illinois", state.getSelectedItem().toString());

        db("users/" + UID + "/addressCity").setValue("Chicago");
        // The menu item is reopened while the database holds a new city; right after the
        // transaction runs, the fields still show the last loaded values, and the new city arrives
        // only on idle.
        shadowOf(screen).clickMenuItem(R.id.nav_profile);
        screen.getSupportFragmentManager().executePendingTransactions();
        assertEquals("Springfield", text(screen, R.id.cityEditText));
        assertEquals(12, ((Spinner) screen.findViewById(R.id.stateSpinner)).getSelectedItemPosition());
        idle();
        assertEquals("Chicago", text(screen, R.id.cityEditText));
    }

    @Test
    public void theAddressFormSendsOnlyACompleteAddress() throws Exception {
        final NavigationScreen screen = launchNavigation(R.id.nav_profile);
        // Each row leaves exactly one field invalid (empty street, empty city, empty zip or a
        // four-digit zip) and names the toast expected.
        String[][] cases = {
                {"", "Springfield", "62701", "Sorry Planeswalker, we couldn't find this Street Address across any of the Planes."},
                {"1 Main St", "", "62701", "You're certain THAT'S the City you're from, Planeswalker?"},
                {"1 Main St", "Springfield", "", "I'm afraid that ZIP Code isn't quite right, Planeswalker. Give it some substance."},
                {"1 Main St", "Springfield", "6270", "Too much substance, Planeswalker! TOO MUCH SUBSTANCE!"},
        };
        for (String[] form : cases) {
            type(screen, R.id.streetAddressEditText, form[0]);
            type(screen, R.id.cityEditText, form[1]);
            type(screen, R.id.zipCodeEditText, form[2]);
            screen.findViewById(R.id.addressUpdateButton).performClick();
            assertEquals(form[3], ShadowToast.getTextOfLatestToast());
        }
        // The pause gives any write from the rejected forms time to land; the stored street must
        // still be empty.
        Thread.sleep(300);
        assertEquals("", value("users/" + UID + "/addressStreet"));

        // The city stays as typed in the last row, so only the street, state and zip change here.
        type(screen, R.id.streetAddressEditText, "1 Main St");
        ((Spinner) screen.findViewById(R.id.stateSpinner)).setSelection(4);
        type(screen, R.id.zipCodeEditText, "62701");
        screen.findViewById(R.id.addressUpdateButton).performClick();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "Profile is up-to-date".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // A progress toast is shown before the success toast.
        assertTrue(ShadowToast.showedToast("Updating Profile..."));
        assertEquals("Springfield", value("users/" + UID + "/addressCity"));
        assertEquals(4L, value("users/" + UID + "/addressState"));
        assertEquals("1 Main St", text(screen, R.id.streetAddressEditText));
        // Saving an address alone leaves profileSetup false.
        assertEquals(false, value("users/" + UID + "/profileSetup"));
    }

    @Test
    public void theDisplayNameFormSendsOnlyAValidName() throws Exception {
        db("users/" + UID).setValue(null); // a new user, with no profile nodes yet
        db("users/" + UID + "/addressStreet").setValue("1 Main St");
        db("users/" + UID + "/addressCity").setValue("Springfield");
        db("users/" + UID + "/addressZip").setValue("62701");
        NavigationScreen screen = launchNavigation(R.id.nav_profile);
        // The rejected names are 21 characters long, empty, or contain an exclamation mark.
        String[][] cases = {
                {"Nicol Bolas the Elder", "Sorry, Planeswalker.*shrug* Your name is too long. Try \"Jace Beleren\". HE'S got a short name... with only 12 characters..."},
                {"", "Really? A blank name? Have you no identity, Planeswalker?"},
                {"Jace!", "Letters and numbers only, Planeswalker. Kthnx."},
        };
        for (String[] form : cases) {
            type(screen, R.id.displayNameEditText, form[0]);
            screen.findViewById(R.id.displayUpdateButton).performClick();
            assertEquals(form[1], ShadowToast.getTextOfLatestToast());
        }
        Thread.sleep(300);
        // Nothing was written, so the node is still absent after the reset above.
        assertNull(value("users/" + UID + "/displayName"));

        // Exactly 12 characters, including an underscore, is accepted.
        type(screen, R.id.displayNameEditText, "Jace_Beleren");
        screen.findViewById(R.id.displayUpdateButton).performClick();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waits on profileSetup, which turns true once a valid name is stored alongside
                // the saved address.
                return Boolean.TRUE.equals(value("users/" + UID + "/profileSetup"));
            }
        });
        assertEquals("Jace_Beleren", value("users/" + UID + "/displayName"));
    }
}
