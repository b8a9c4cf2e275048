package com.valnerel.magicthegiveaway.pushnotifications;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

//Implementation of Firebase Instance ID Service which is used to get the FCM token
//When onTokenRefresh() method is triggered, it stores the token in shared preferences
public class GiveawayInstanceIdService extends FirebaseInstanceIdService {

    /**
     * Called when the instance ID token changes. The newest token overwrites the stored one, and
     * the token may be null.
     */
    @Override
    public void onTokenRefresh(){
        //getting the token
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        //Call the storeToken() method here
        storeToken(refreshedToken);
    }

    /**
     * Uses the application context because SharedPrefManager keeps the context in a static field.
     */
    private void storeToken(String token){
        //Saving the token to SharedPref Manager
        SharedPrefManager.getInstance(getApplicationContext()).storeToken(token);
    }
}
