package com.valnerel.magicthegiveaway.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnerel.magicthegiveaway.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Shows the last monthly winner read from the database and goes back to the MonthlyGiveawayFragment
 * that showed it whenever giveawayActive/monthly becomes true.
 */
public class WinnerMonthlyFragment extends Fragment {
    //Winner Layout Status Elements
    TextView winnerMonthlyUsername;

    //Status Listener
    ValueEventListener mWinnerListener;
    ValueEventListener mGiveawayMonthlyActiveListener;

    //Firebase Authentication
    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    //Firebase Database
    DatabaseReference mRootRef;
    //Winner
    DatabaseReference mWinnerRef;
    DatabaseReference mMonthlyRef;
    DatabaseReference mDisplayNameRef;
    //Giveaway Active
    DatabaseReference mGiveawayActiveRef;
    DatabaseReference mGiveawayMonthlyActiveRef;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout params in fragment_winner_monthly are
        // not applied against the container.
        return inflater.inflate(R.layout.fragment_winner_monthly, null);
    }

    /**
     * Listeners are attached here and again in onResume; each update method detaches its previous
     * listener first, so only one of each stays registered.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState){
        //Initialize current user
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

        //Initialize layout
        winnerMonthlyUsername = getView().findViewById(R.id.winnerMonthlyUsername);

        //Read last known winner for offline default
        winnerMonthlyUsername.setText(getDefaultWinnerText());


        //Initialize database reference
        mRootRef = FirebaseDatabase.getInstance().getReference();
        //Winner
        mWinnerRef = mRootRef.child("winner");
        mMonthlyRef = mWinnerRef.child("monthly");
        mDisplayNameRef = mMonthlyRef.child("displayName");
        // Must run after mDisplayNameRef is assigned, since updateWinner adds its listener to that
        // reference.
        updateWinner();

        //Giveaway Active
        mGiveawayActiveRef = mRootRef.child("giveawayActive");
        mGiveawayMonthlyActiveRef = mGiveawayActiveRef.child("monthly");
        // Must run after mGiveawayMonthlyActiveRef is assigned, for the same reason.
        updateGiveawayActive();

        //Set title bar fragment name
        getActivity().setTitle(R.string.title_fragment_monthly_giveaway);

        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        //Remove Value Event Listener
        if (mWinnerListener != null) {
            mDisplayNameRef.removeEventListener(mWinnerListener);
        }
        //Remove Value Event Listener
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        super.onDestroy();
    }
    /**
     * Listeners are detached in onPause, onStop and onDestroy; removing one that is already gone
     * has no effect, so the repeats are harmless.
     */
    @Override
    public void onPause() {
        //Remove Value Event Listener
        if (mWinnerListener != null) {
            mDisplayNameRef.removeEventListener(mWinnerListener);
        }
        //Remove Value Event Listener
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        super.onPause();
    }
    @Override
    public void onStop() {
        //Remove Value Event Listener
        if (mWinnerListener != null) {
            mDisplayNameRef.removeEventListener(mWinnerListener);
        }
        //Remove Value Event Listener
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        super.onStop();
    }
    @Override
    public void onResume() {
        // Reattaches what onPause removed; the database then sends the current value again, which
        // refreshes the name and can switch fragments straight away.
        updateGiveawayActive();
        updateWinner();
        super.onResume();
    }

    /**
     * Caches the winner text so the next onViewCreated can show it before the database answers. It
     * is silently skipped if the fragment has no activity.
     */
    public void setDefaultWinnerText(String text) {
        try {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("monthlyWinnerUserText", text);
            editor.apply();
        } catch (Exception e) {
            //Cache error
        }
    }
    /**
     * Returns "DEFAULT" when nothing has been cached yet or when the preferences cannot be read.
     */
    public String getDefaultWinnerText() {
        try {
            SharedPreferences sharedPref = getActivity().getSharedPreferences("DefaultDisplayValues", Context.MODE_PRIVATE);
            return sharedPref.getString("monthlyWinnerUserText", "DEFAULT");
        } catch (Exception e) {
            //Cache error
            return "DEFAULT";
        }
    }
    public void setWinnerText(String username) {
        // Unlike the daily screen, an empty name is shown as is.
        winnerMonthlyUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
        winnerMonthlyUsername.setText(username);
    }

    public void updateWinner() {
        //Remove Winner Listener
        if (mWinnerListener != null) {
            mDisplayNameRef.removeEventListener(mWinnerListener);
        }

        //Delegate Winner Listener
        mWinnerListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // displayName does not exist until a winner is drawn: keep the name shown.
                if (dataSnapshot.getValue() == null) return;
                setWinnerText(dataSnapshot.getValue().toString());
                setDefaultWinnerText(dataSnapshot.getValue().toString());
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                //Database error
            }
        };
        //Add Winner Listener
        mDisplayNameRef.addValueEventListener(mWinnerListener);
    }

    public void updateGiveawayActive() {
        //Remove Value Event Listener
        if (mGiveawayMonthlyActiveListener != null) {
            mGiveawayMonthlyActiveRef.removeEventListener(mGiveawayMonthlyActiveListener);
        }
        //Delegate onDataChange() for monthly giveaway query
        mGiveawayMonthlyActiveListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Any value whose text is not "true" (case ignored), or a missing node, leaves the
                // winner screen in place.
                if(Boolean.parseBoolean(String.valueOf(dataSnapshot.getValue()))) {
                    //Go back to the active giveaway fragment that showed this one, so that Back leaves both
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                //Database error
            }
        };
        //Add new Value Event Listener for if active
        mGiveawayMonthlyActiveRef.addValueEventListener(mGiveawayMonthlyActiveListener);
    }
}
