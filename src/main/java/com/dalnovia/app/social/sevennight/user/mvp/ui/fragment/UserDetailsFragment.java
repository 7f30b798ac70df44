/*
 * Dialog fragment that only inflates activity_user_details and returns it; it holds no state and
 * binds no views.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.dalnovia.app.social.sevennight.R;

public class UserDetailsFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        View rootView = inflater.inflate(R.layout.activity_user_details, container, false);
        return rootView;
    }
}
