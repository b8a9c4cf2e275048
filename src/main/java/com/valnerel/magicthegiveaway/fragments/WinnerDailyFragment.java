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
 * Shows the last daily winner read from the database and goes back to the DailyGiveawayFragment
 * that showed it whenever giveawayActive/daily becomes true.
 */
public class WinnerDailyFragment extends Fragment {
    //Winner Layout Status Elements
    TextView winnerDailyUsername;

    //Status Listener
    ValueEventListener mWinnerListener;
    ValueEventListener mGiveawayDailyActiveListener;

    //Firebase Authentication
    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    //Firebase Database
    DatabaseReference mRootRef;
    //Winner
    DatabaseReference mWinnerRef;
    DatabaseReference mDailyRef;
    DatabaseReference mDisplayNameRef;
    //Giveaway Active
    DatabaseReference mGiveawayActiveRef;
    DatabaseReference mGiveawayDailyActiveRef;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root layout params in fragment_winner_daily are
        // not applied against the container.
        return inflater.inflate(R.layout.fragment_winner_daily, null);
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
        winnerDailyUsername = getView().findViewById(R.id.winnerDailyUsername);

        //Read last known winner for offline default
        winnerDailyUsername.setText(getDefaultWinnerText());


        //Initialize database reference
        mRootRef = FirebaseDatabase.getInstance().getReference();
        //Winner
        mWinnerRef = mRootRef.child("winner");
        mDailyRef = mWinnerRef.child("daily");
        mDisplayNameRef = mDailyRef.child("displayName");
        // Must run after mDisplayNameRef is assigned, since updateWinner adds its listener to that
        // reference.
        updateWinner();

        //Giveaway Active
        mGiveawayActiveRef = mRootRef.child("giveawayActive");
        mGiveawayDailyActiveRef = mGiveawayActiveRef.child("daily");
        // Must run after mGiveawayDailyActiveRef is assigned, for the same reason.
        updateGiveawayActive();

        //Set title bar fragment name
        getActivity().setTitle(R.string.title_fragment_daily_giveaway);

        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroy() {
        //Remove Value Event Listener
        if (mWinnerListener != null) {
            mDisplayNameRef.removeEventListener(mWinnerListener);
        }
        //Remove Value Event Listener
        if (mGiveawayDailyActiveListener != null) {
            mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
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
        if (mGiveawayDailyActiveListener != null) {
            mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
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
        if (mGiveawayDailyActiveListener != null) {
            mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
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
            editor.putString("dailyWinnerUserText", text);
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
            return sharedPref.getString("dailyWinnerUserText", "DEFAULT");
        } catch (Exception e) {
            //Cache error
            return "DEFAULT";
        }
    }
    public void setWinnerText(String username) {
        // An empty display name is replaced by "NotFunny" before it is shown. A null name throws
        // here.
        if(username.equals("")) { username = "NotFunny"; }
        winnerDailyUsername.setTextSize(TypedValue.COMPLEX_UNIT_SP, 42);
        winnerDailyUsername.setText(username);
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
        if (mGiveawayDailyActiveListener != null) {
            mGiveawayDailyActiveRef.removeEventListener(mGiveawayDailyActiveListener);
        }
        //Delegate onDataChange() for daily giveaway query
        mGiveawayDailyActiveListener = new ValueEventListener() {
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
        mGiveawayDailyActiveRef.addValueEventListener(mGiveawayDailyActiveListener);
    }
}
