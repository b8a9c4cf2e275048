/*
 * Shows the sponsors screen: the inflated fragment_sponsors layout with the activity title set. It
 * also stores the signed-in Firebase user in a field when the view is created, and attaches no
 * listeners.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnerel.magicthegiveaway.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SponsorsFragment extends Fragment {
    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    public SponsorsFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the fragment manager attaches the view, so root layout_ attributes
        // are not resolved against the container.
        return inflater.inflate(R.layout.fragment_sponsors, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mAuth = FirebaseAuth.getInstance();

        currentUser = mAuth.getCurrentUser();

        // getActivity() is non-null here because the fragment is attached while its view is being
        // created.
        getActivity().setTitle(R.string.title_fragment_sponsors);
        super.onViewCreated(view, savedInstanceState);
    }
}
