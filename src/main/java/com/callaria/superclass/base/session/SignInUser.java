/*
 * One eagerly created, process-wide holder for the signed-in user's profile and a signed-in flag.
 * The profile strings start empty and are replaced together by signIn. No method here sets the
 * flag back to false.
 */
package com.callaria.superclass.base.session;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user signed in to the app; signedInState follows every sign-in.
 */
public class SignInUser {
    private static final SignInUser instance = new SignInUser();
    private final MutableStateFlow<Boolean> signedIn = StateFlowKt.MutableStateFlow(false);
    /**
     * A read-only view of the flag, so collectors cannot change it.
     */
    private final StateFlow<Boolean> signedInState = FlowKt.asStateFlow(signedIn);
    private String userId = "";
    private String userName = "";
    private String userMobile = "";
    private String userIconUrl = "";

    public static SignInUser getInstance() {
        return instance;
    }

    public StateFlow<Boolean> getSignedInState() {
        return signedInState;
    }

    public boolean isSignIn() {
        return signedIn.getValue();
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void signIn(String userId, String userName, String userMobile, String userIconUrl) {
        this.userId = userId;
        this.userName = userName;
        this.userMobile = userMobile;
        this.userIconUrl = userIconUrl;
        // The flag is set last, so a collector that reacts to true already reads the new profile.
        // Setting true again emits nothing, because StateFlow skips equal values.
        signedIn.setValue(true);
    }
}
