/*
 * Shows the Patreon screen. It inflates the layout, sets the activity title, and makes the
 * becomeAPatron image open the Patreon link from string resources in any app that handles
 * browsable links. It also reads the signed-in Firebase user when the view is created.
 */
package com.valnerel.magicthegiveaway.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnerel.magicthegiveaway.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class PatreonFragment extends Fragment {
    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    ImageView becomeAPatronButton;

    public PatreonFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, layout_ attributes on the layout's root are not resolved against the
        // container. The fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_patreon, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        mAuth = FirebaseAuth.getInstance();

        currentUser = mAuth.getCurrentUser();

        // getView() returns the view that onCreateView produced, so this lookup only works after
        // inflation. If the layout has no becomeAPatron id, the next line throws.
        becomeAPatronButton = getView().findViewById(R.id.becomeAPatron);

        becomeAPatronButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                Intent intent = new Intent();
                // ACTION_VIEW with CATEGORY_BROWSABLE matches browsers and apps that accept this
                // link. startActivity throws ActivityNotFoundException when nothing matches.
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(getResources().getString(R.string.communityPatreonBecomeAPatron)));
                startActivity(intent);
            }
        });

        getActivity().setTitle(R.string.title_fragment_patreon);
        super.onViewCreated(view, savedInstanceState);
    }
}
