/*
 * Opens the user detail fragment for a user id on top of the activity's content area. The fragment
 * is added rather than replacing the current content, and it goes on the back stack so Back
 * removes it.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.helper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserNewDetails2Fragment;

public class UserDetailsHelper {

    public static void jumpDetails(AppCompatActivity activity,String userId,boolean isReverse){
        FragmentManager fm = activity.getSupportFragmentManager();
        UserNewDetails2Fragment userNewDetails2Fragment = UserNewDetails2Fragment.newInstance();
        userNewDetails2Fragment.setIsReverse(isReverse);
        userNewDetails2Fragment.setData(String.valueOf(userId));
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Adding into android.R.id.content overlays the existing UI. addToBackStack(null) lets the
        // Back button pop only this fragment.
        ft.add(android.R.id.content,userNewDetails2Fragment).addToBackStack(null).commit();
    }

}
