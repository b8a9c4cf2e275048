/*
 * Lets the signed-in user view and edit a display name and mailing address. The fields first show
 * values cached in the DefaultDisplayValues preferences. Firebase Realtime Database listeners on
 * users/<uid> then overwrite the fields and refresh that cache as values arrive. Each update
 * button checks its input on the UI thread and sends a GET request to a cloud function on a worker
 * thread. A successful reply is only printed, so a change reaches the screen only through the
 * listeners. Listeners are attached in onViewCreated, removed in onPause, onStop and onDestroy,
 * and attached again in onResume.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.valnerel.magicthegiveaway.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Pattern;

public class ProfileFragment extends Fragment {
    /**Global presets**/
    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    /**Display profile information**/
    EditText displayNameEditText;

    EditText streetAddressEditText;

    EditText cityEditText;

    Spinner stateSpinner;

    EditText zipCodeEditText;

    Button addressUpdateButton;
    Button displayUpdateButton;

    /**
     * Silences the toast for the first updatingProfile callback, which reports the current value
     * rather than a change. It is set to false once and never set back to true.
     */
    boolean firstLoad = true;

    /**
     * Each ref points to users/<uid> or one of its children and is built in onViewCreated.
     * currentUser must be non-null there, or getUid() throws.
     */
    DatabaseReference mRootRef;
    DatabaseReference mUsersRef;
    DatabaseReference mUserRef;
    DatabaseReference mDisplayNameRef;
    DatabaseReference mAddressStreetRef;
    DatabaseReference mAddressCityRef;
    DatabaseReference mAddressStateRef;
    DatabaseReference mAddressZipRef;
    DatabaseReference mUsersUIDUpdatingProfileRef;


    /**
     * Each listener field pairs with the ref of the same name and is kept so it can be removed
     * later. It stays null until its update* method first runs.
     */
    ValueEventListener mUsersUIDUpdatingProfileListener;
    ValueEventListener mDisplayNameListener;
    ValueEventListener mAddressStreetListener;
    ValueEventListener mAddressCityListener;
    ValueEventListener mAddressStateListener;
    ValueEventListener mAddressZipListener;

    public ProfileFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mAuth = FirebaseAuth.getInstance();

        // currentUser is read once per view creation. The click handlers and database paths below
        // all use this user's UID.
        currentUser = mAuth.getCurrentUser();


        // Cached preference values fill the fields at once, so the screen has content before the
        // database answers.
        streetAddressEditText = getView().findViewById(R.id.streetAddressEditText);
        streetAddressEditText.setText(getDefaultStreetAddressText());
        cityEditText = getView().findViewById(R.id.cityEditText);
        cityEditText.setText(getDefaultCityText());
        displayNameEditText = getView().findViewById(R.id.displayNameEditText);
        displayNameEditText.setText(getDefaultDisplayNameText());
        stateSpinner = getView().findViewById(R.id.stateSpinner);
        // This is the saved spinner position, or 0 (the first item) when nothing is stored.
        stateSpinner.setSelection(getDefaultState());
        zipCodeEditText = getView().findViewById(R.id.zipCodeEditText);
        zipCodeEditText.setText(getDefaultZipCode());

        addressUpdateButton = getView().findViewById(R.id.addressUpdateButton);
        displayUpdateButton = getView().findViewById(R.id.displayUpdateButton);

        addressUpdateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // A request is sent only if street, city and zip are non-empty and zip has at
                // least five characters. For example, zip "1234" fails and reaches the last
                // branch, while "123456" passes because there is no upper limit. Otherwise the
                // first failing check in the else-if chain chooses the one toast shown.
                if (!(streetAddressEditText.getText().toString().equals("")) && !(cityEditText.getText().toString().equals("")) && !(zipCodeEditText.getText().toString().equals("")) && !(zipCodeEditText.getText().toString().length() < 5)) {
                    /**Update address**/
                    new Thread(new Runnable() {
                        public void run() {
                            HttpURLConnection conn = null;
                            try {
                                URL obj;
                                // Builds a URL such as
                                // <host>updateAddress?street=12+Main+St&city=...&state=3&zip=...&user=<uid>.
                                // URLEncoder turns spaces into +, and state is the spinner
                                // position, not its label. The field text is read here on the
                                // worker thread.
                                String updateAddressUrl = getString(R.string.cloudFunctionsHost) + "updateAddress?street=" + URLEncoder.encode(streetAddressEditText.getText().toString(), "UTF-8") + "&city=" + URLEncoder.encode(cityEditText.getText().toString(), "UTF-8") + "&state=" + URLEncoder.encode(String.valueOf(stateSpinner.getSelectedItemPosition()), "UTF-8") + "&zip=" + URLEncoder.encode(zipCodeEditText.getText().toString(), "UTF-8") + "&user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8");
                                obj = new URL(updateAddressUrl);
                                /**Check if UID in URL matches current User ID*/
                                if (updateAddressUrl.substring(updateAddressUrl.length() - currentUser.getUid().length(), updateAddressUrl.length()).equals(currentUser.getUid())) {

                                    // The connection stays null unless this line runs, and the
                                    // finally block relies on that.
                                    conn = (HttpURLConnection) obj.openConnection();
                                    // optional default is GET
                                    conn.setRequestMethod("GET");
                                    //add request header
                                    conn.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);

                                    // getResponseCode performs the request. For a status of 400 or
                                    // higher, getInputStream below throws, so such replies end in
                                    // the catch block with its toast.
                                    int responseCode = conn.getResponseCode();
                                    System.out.println("Attempting to update address at URL : " + updateAddressUrl);
                                    System.out.println("Response Code: " + responseCode);

                                    BufferedReader in = new BufferedReader(
                                            new InputStreamReader(conn.getInputStream()));
                                    String inputLine;
                                    StringBuffer response = new StringBuffer();

                                    // The body is only printed. The fields change only if values
                                    // under users/<uid> change and the listeners fire.
                                    while ((inputLine = in.readLine()) != null) {
                                        response.append(inputLine);
                                    }
                                    in.close();

                                    //print result
                                    System.out.println(response.toString());
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                                //The profile was not updated: tell the user
                                addressUpdateButton.post(new Runnable() {
                                    public void run() {
                                        Toast.makeText(addressUpdateButton.getContext(), "Your profile could not be updated, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } finally {
                                // Runs after both success and failure. conn is still null when the
                                // UID check skipped the request.
                                if (conn != null) conn.disconnect();
                            }
                        }
                    }).start();
                }
                else if (streetAddressEditText.getText().toString().equals("")){
                    //toast about empty street address
                    Toast.makeText(getContext(), "Sorry Planeswalker, we couldn't find this Street Address across any of the Planes.", Toast.LENGTH_SHORT).show();
                }
                else if (cityEditText.getText().toString().equals("")){
                    //toast about empty city
                    Toast.makeText(getContext(), "You're certain THAT'S the City you're from, Planeswalker?", Toast.LENGTH_SHORT).show();
                }
                else if (zipCodeEditText.getText().toString().equals("")){
                    //toast about empty zip code
                    Toast.makeText(getContext(), "I'm afraid that ZIP Code isn't quite right, Planeswalker. Give it some substance.", Toast.LENGTH_SHORT).show();
                }
                else if (zipCodeEditText.getText().toString().length() < 5){
                    Toast.makeText(getContext(), "Too much substance, Planeswalker! TOO MUCH SUBSTANCE!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        displayUpdateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // The name must be 1 to 12 characters of letters, digits, spaces or underscores.
                // "Jace Beleren" (12 characters) passes, and "Jace Beleren!" fails the pattern.
                if (!(displayNameEditText.getText().length() > 12) && !(displayNameEditText.getText().toString().equals("")) && Pattern.compile("^[A-Za-z0-9 _]*$").matcher(displayNameEditText.getText().toString()).matches()) {
                    /**Update name**/
                    new Thread(new Runnable() {
                        public void run() {
                            HttpURLConnection conn = null;
                            try {
                                URL obj;
                                // Follows the same flow as the address request, with only
                                // displayName and user parameters. user must stay the last
                                // parameter for the tail check below to find the UID.
                                String updateDisplayUrl = getString(R.string.cloudFunctionsHost) + "updateDisplayName?displayName=" + URLEncoder.encode(displayNameEditText.getText().toString(), "UTF-8") + "&user=" + URLEncoder.encode(currentUser.getUid(), "UTF-8");
                                obj = new URL(updateDisplayUrl);
                                /**Check if UID in URL matches current User ID*/
                                if (updateDisplayUrl.substring(updateDisplayUrl.length() - currentUser.getUid().length(), updateDisplayUrl.length()).equals(currentUser.getUid())) {

                                    conn = (HttpURLConnection) obj.openConnection();
                                    // optional default is GET
                                    conn.setRequestMethod("GET");
                                    //add request header
                                    conn.setRequestProperty("User-Agent", getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName + "/" + getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode);

                                    int responseCode = conn.getResponseCode();
                                    System.out.println("Attempting to update address at URL : " + updateDisplayUrl);
                                    System.out.println("Response Code: " + responseCode);

                                    BufferedReader in = new BufferedReader(
                                            new InputStreamReader(conn.getInputStream()));
                                    String inputLine;
                                    StringBuffer response = new StringBuffer();

                                    while ((inputLine = in.readLine()) != null) {
                                        response.append(inputLine);
                                    }
                                    in.close();

                                    //print result
                                    System.out.println(response.toString());
                                }
                            } catch (Exception e) {
                                System.out.println(e);
                                //The profile was not updated: tell the user
                                displayUpdateButton.post(new Runnable() {
                                    public void run() {
                                        Toast.makeText(displayUpdateButton.getContext(), "Your profile could not be updated, Planeswalker. Try again.", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } finally {
                                if (conn != null) conn.disconnect();
                            }
                        }
                    }).start();
                }
                else if (!(Pattern.compile("^[A-Za-z0-9 _]*$").matcher(displayNameEditText.getText().toString()).matches())){
                    //toast about non-allowed characters
                    Toast.makeText(getContext(), "Letters and numbers only, Planeswalker. Kthnx.", Toast.LENGTH_SHORT).show();
                }
                else if (displayNameEditText.getText().toString().equals("")){
                    //toast about empty name
                    Toast.makeText(getContext(), "Really? A blank name? Have you no identity, Planeswalker?", Toast.LENGTH_SHORT).show();
                }
                else if (displayNameEditText.getText().length() > 12){
                    //toast about name length
                    Toast.makeText(getContext(), "Sorry, Planeswalker.*shrug* Your name is too long. Try \"Jace Beleren\". HE'S got a short name... with only 12 characters...", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Each update* call below attaches a listener. The listener fires once with the current
        // value and again after every change at its path.
        mRootRef = FirebaseDatabase.getInstance().getReference();
        mUsersRef = mRootRef.child("users");
        mUserRef = mUsersRef.child(currentUser.getUid());

        mAddressStreetRef = mUserRef.child("addressStreet");
        mAddressCityRef = mUserRef.child("addressCity");
        mAddressStateRef = mUserRef.child("addressState");
        mAddressZipRef = mUserRef.child("addressZip");

        // The fields already show cached values, so a path with no data leaves them as they are.
        updateAddressFields();

        mDisplayNameRef = mUserRef.child("displayName");

        updateDisplayFields();

        mUsersUIDUpdatingProfileRef = mUserRef.child("updatingProfile");

        // firstLoad is still true here. The first callback that arrives after this point only
        // clears it.
        updateUpdatingProfile();

        getActivity().setTitle(R.string.title_fragment_profile);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {

        // The null checks skip listeners that were never created. The refs are always set before
        // their listeners, because onViewCreated builds each ref before calling its update*
        // method.
        if (mAddressStreetListener != null) {
            mAddressStreetRef.removeEventListener(mAddressStreetListener);
        }

        if (mAddressCityListener != null) {
            mAddressCityRef.removeEventListener(mAddressCityListener);
        }

        if (mAddressStateListener != null) {
            mAddressStateRef.removeEventListener(mAddressStateListener);
        }

        if (mAddressZipListener != null) {
            mAddressZipRef.removeEventListener(mAddressZipListener);
        }

        if (mDisplayNameListener != null) {
            mDisplayNameRef.removeEventListener(mDisplayNameListener);
        }

        if (mUsersUIDUpdatingProfileListener != null) {
            mUsersUIDUpdatingProfileRef.removeEventListener(mUsersUIDUpdatingProfileListener);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Removing the listeners here stops callbacks from writing to the views and preferences
        // while the fragment is paused. onResume attaches new ones.
        if (mAddressStreetListener != null) {
            mAddressStreetRef.removeEventListener(mAddressStreetListener);
        }

        if (mAddressCityListener != null) {
            mAddressCityRef.removeEventListener(mAddressCityListener);
        }

        if (mAddressStateListener != null) {
            mAddressStateRef.removeEventListener(mAddressStateListener);
        }

        if (mAddressZipListener != null) {
            mAddressZipRef.removeEventListener(mAddressZipListener);
        }

        if (mDisplayNameListener != null) {
            mDisplayNameRef.removeEventListener(mDisplayNameListener);
        }

        if (mUsersUIDUpdatingProfileListener != null) {
            mUsersUIDUpdatingProfileRef.removeEventListener(mUsersUIDUpdatingProfileListener);
        }
        super.onPause();
    }

    @Override
    public void onStop() {

        // Performs the same removals as onPause, which always runs before onStop. The fields are
        // not cleared, so these calls pass the same listener objects again.
        if (mAddressStreetListener != null) {
            mAddressStreetRef.removeEventListener(mAddressStreetListener);
        }

        if (mAddressCityListener != null) {
            mAddressCityRef.removeEventListener(mAddressCityListener);
        }

        if (mAddressStateListener != null) {
            mAddressStateRef.removeEventListener(mAddressStateListener);
        }

        if (mAddressZipListener != null) {
            mAddressZipRef.removeEventListener(mAddressZipListener);
        }

        if (mDisplayNameListener != null) {
            mDisplayNameRef.removeEventListener(mDisplayNameListener);
        }

        if (mUsersUIDUpdatingProfileListener != null) {
            mUsersUIDUpdatingProfileRef.removeEventListener(mUsersUIDUpdatingProfileListener);
        }
        super.onStop();
    }

    @Override
    public void onResume() {

        // Each method first removes its previous listener, so resuming after onViewCreated does
        // not leave two listeners on one path.
        updateUpdatingProfile();
        updateAddressFields();
        updateDisplayFields();
        super.onResume();
    }

    public void setDefaultStreetAddressText(String streetAddressText) {
        try {
            // All cached values share the DefaultDisplayValues file. apply() writes in the
            // background. Any exception, such as getActivity() returning null after detachment, is
            // swallowed, so the value simply is not cached.
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("streetAddressText", streetAddressText);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Returns "" when nothing is stored or the preferences cannot be read, so the field starts
     * empty.
     */
    public String getDefaultStreetAddressText() {
        String streetAddressText = "";
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            streetAddressText = settings.getString("streetAddressText", "");
        } catch (Exception e) {

        }
        return streetAddressText;
    }

    public void setDefaultCityText(String cityText) {
        try {
            // Uses the same pattern as the street setter, under the key cityText.
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("cityText", cityText);
            editor.apply();
        } catch (Exception e) {

        }
    }

    public String getDefaultCityText() {
        String cityText = "";
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            cityText = settings.getString("cityText", "");
        } catch (Exception e) {

        }
        return cityText;
    }

    public void setDefaultDisplayNameText(String displayNameText) {
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("displayNameText", displayNameText);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * If no value is cached, the field starts blank, and the blank name is then rejected on
     * update.
     */
    public String getDefaultDisplayNameText() {
        String displayNameText = "";
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            displayNameText = settings.getString("displayNameText", "");
        } catch (Exception e) {

        }
        return displayNameText;
    }

    public void setDefaultState(int state) {
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("state", state);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * 0 is both the stored default and the fallback on failure, and it selects the spinner's first
     * entry.
     */
    public int getDefaultState() {
        int state = 0;
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            state = settings.getInt("state", 0);
        } catch (Exception e) {

        }
        return state;
    }

    public void setDefaultZipCode(String zipCode) {
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("zip", zipCode);
            editor.apply();
        } catch (Exception e) {

        }
    }

    /**
     * Stored under the key zip, not a *Text key like the other string fields.
     */
    public String getDefaultZipCode() {
        String zipCode = "";
        try {
            SharedPreferences settings = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            zipCode = settings.getString("zip", "");
        } catch (Exception e) {

        }
        return zipCode;
    }

    /**
     * Registers four separate listeners, one per address child. Each one replaces its previous
     * instance, so this method can be called any number of times.
     */
    public void updateAddressFields() {

        if (mAddressStreetListener != null) {
            mAddressStreetRef.removeEventListener(mAddressStreetListener);
        }

        mAddressStreetListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new user has no value yet: keep what is shown
                if (dataSnapshot.getValue() == null) return;
                // Use the value to update the UI and the stored default
                streetAddressEditText.setText(dataSnapshot.getValue().toString());
                // Writing the value back to preferences makes the next view creation start from
                // this value.
                setDefaultStreetAddressText(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        };
        mAddressStreetRef.addValueEventListener(mAddressStreetListener);

        if (mAddressCityListener != null) {
            mAddressCityRef.removeEventListener(mAddressCityListener);
        }

        mAddressCityListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new user has no value yet: keep what is shown
                if (dataSnapshot.getValue() == null) return;
                // Use the value to update the UI and the stored default
                cityEditText.setText(dataSnapshot.getValue().toString());
                setDefaultCityText(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        };
        mAddressCityRef.addValueEventListener(mAddressCityListener);

        if (mAddressStateListener != null) {
            mAddressStateRef.removeEventListener(mAddressStateListener);
        }

        mAddressStateListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new user has no value yet: keep what is shown
                if (dataSnapshot.getValue() == null) return;
                // Use the value to update the UI and the stored default
                stateSpinner.setSelection((int)(long) dataSnapshot.getValue());
                // The value must be a whole number, which the database returns as a Long. For
                // example, 5L becomes spinner position 5 and is cached as the default state.
                setDefaultState((int)(long) dataSnapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        };
        mAddressStateRef.addValueEventListener(mAddressStateListener);

        if (mAddressZipListener != null) {
            mAddressZipRef.removeEventListener(mAddressZipListener);
        }

        mAddressZipListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new user has no value yet: keep what is shown
                if (dataSnapshot.getValue() == null) return;
                // Use the value to update the UI and the stored default
                zipCodeEditText.setText(dataSnapshot.getValue().toString());
                // ZIP is handled as text, so any leading zeros from the database are kept.
                setDefaultZipCode(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        };
        mAddressZipRef.addValueEventListener(mAddressZipListener);
    }

    /**
     * Works like updateAddressFields, but with a single listener on the displayName child.
     */
    public void updateDisplayFields() {
        if (mDisplayNameListener != null) {
            mDisplayNameRef.removeEventListener(mDisplayNameListener);
        }

        mDisplayNameListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A new user has no value yet: keep what is shown
                if (dataSnapshot.getValue() == null) return;
                // Use the value to update the UI and the stored default
                displayNameEditText.setText(dataSnapshot.getValue().toString());
                // Caches the name so the next view creation shows it before the database answers.
                setDefaultDisplayNameText(dataSnapshot.getValue().toString());
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

        };
        mDisplayNameRef.addValueEventListener(mDisplayNameListener);
    }

    /**
     * Watches the updatingProfile flag and shows a toast with its state on every callback after
     * the first.
     */
    public void updateUpdatingProfile() {
        if (mUsersUIDUpdatingProfileListener != null) {
            mUsersUIDUpdatingProfileRef.removeEventListener(mUsersUIDUpdatingProfileListener);
        }

        mUsersUIDUpdatingProfileListener = new ValueEventListener(){

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!firstLoad) {
                    // String.valueOf turns a missing value into "null", which parseBoolean reads
                    // as false. true, or "TRUE" in any case, gives "Updating Profile...", and
                    // anything else gives "Profile is up-to-date".
                    if (Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()))) {
                        Toast.makeText(getContext(), "Updating Profile...", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "Profile is up-to-date", Toast.LENGTH_LONG).show();
                    }
                }
                // Cleared after the check, so only the first callback in the fragment's life is
                // silent. Callbacks after re-attachment in onResume are not silenced.
                firstLoad = false;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        mUsersUIDUpdatingProfileRef.addValueEventListener(mUsersUIDUpdatingProfileListener);
    }
}
