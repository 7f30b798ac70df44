/*
 * Installs a Toolbar as an activity's support action bar, with an optional up button and a
 * navigation icon. The title goes into a custom TextView instead of the built-in one. Each
 * overload resolves the toolbar by id or adds the default left-arrow icon, then passes the call on
 * until it reaches the five-argument method.
 */
package com.dalnovia.app.social.sevennight.base.customview.toolbar;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dalnovia.app.social.sevennight.R;

public class ToolbarUtils {

    public static void setBar(AppCompatActivity activity,int barId,boolean isHomeAsUp){
        setBar(activity,barId,isHomeAsUp,null);
    }

    public static void setBar(AppCompatActivity activity,int barId,boolean isHomeAsUp,String title){
        Toolbar toolbar = activity.findViewById(barId);
        setBar(activity,toolbar,isHomeAsUp,title);
    }
    public static void setBar(AppCompatActivity activity,int barId,boolean isHomeAsUp,int drawableLeft,String title){
        Toolbar toolbar = activity.findViewById(barId);
        setBar(activity,toolbar,isHomeAsUp,drawableLeft,title);
    }


    public static void setBar(AppCompatActivity activity,Toolbar toolbar,boolean isHomeAsUp,String title){

        setBar(activity,toolbar,isHomeAsUp,R.drawable.ic_arrow_left,title);
    }
    public static void setBar(AppCompatActivity activity,Toolbar toolbar,boolean isHomeAsUp,int drawableLeft,String title){


        // The built-in title is cleared here and hidden below, so text appears only in the
        // tl_title view.
        toolbar.setTitle(null);
        toolbar.setNavigationIcon(drawableLeft);
        activity.setSupportActionBar(toolbar);
        // Read after setSupportActionBar, so it returns the bar for this toolbar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(isHomeAsUp);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A null title leaves tl_title unchanged; otherwise the toolbar must contain a tl_title
        // TextView.
        if (title != null){
            TextView titleTv = toolbar.findViewById(R.id.tl_title);
            titleTv.setText(title);
        }


    }
}
