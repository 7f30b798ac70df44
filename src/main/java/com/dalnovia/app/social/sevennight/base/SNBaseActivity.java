/*
 * Base for the app's MVP activities. Its lifecycle overrides keep ActivityTaskManager's record of
 * live activities in step with this instance, and its IView callbacks let presenters show a toast,
 * launch screens and close the screen. On each start it compares the manager's top activity with
 * itself and may start a tracked singleInstance screen again. The toolbar, status bar and
 * view-helper methods are small hooks for subclasses.
 */
package com.dalnovia.app.social.sevennight.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.base.customview.helper.IViewWidgetHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.socks.library.KLog;

/**
 * Base activity that registers each instance with ActivityTaskManager on creation and removes it
 * in finish() and in onDestroy().
 */
public abstract class SNBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the instance is tracked from creation until finish() or destroy.
        ActivityTaskManager.getInstance().addActivity(this);
    }

    @Override
    protected void onStart() {
        checkInstanceActivity();
        super.onStart();
    }

    @Override
    public void finish() {
        removeActivity();
        super.finish();
    }

    private void removeActivity() {
        ActivityTaskManager.getInstance().remove(this);
    }

    @Override
    protected void onDestroy() {
        // Also removed here because an activity can be destroyed without finish(), as on a
        // configuration change; after finish() the removal runs a second time for the same
        // instance.
        removeActivity();
        super.onDestroy();
    }

    /**
     * 检测启动模式为singleInstance的实例activity是否可以正常启动起来
     */
    private void checkInstanceActivity() {
        // Acts only when the tracked top activity is of another class. Example: the
        // single-instance stack holds S, and S is the top while this activity A starts; the
        // backward scan finds S's class name, starts S's class again and stops at that first
        // match. If no entry matches, or the top has A's own class, nothing is started.
        if (ActivityTaskManager.getInstance().getTopActivity() != null && !ActivityTaskManager.getInstance().getTopActivity().getClass().getName().equals(this.getClass().getName())) {
            if (ActivityTaskManager.getInstance().getmSingleInstanceStack().size() > 0) {
                for (int i = ActivityTaskManager.getInstance().getmSingleInstanceStack().size() - 1; i >= 0; i--) {
                    if (ActivityTaskManager.getInstance().getmSingleInstanceStack().get(i).getClass().getName().equals(ActivityTaskManager.getInstance().getTopActivity().getClass().getName())) {
                        startActivity(new Intent(this, ActivityTaskManager.getInstance().getTopActivity().getClass()));
                        break;
                    }
                }
            }
        }
    }


    protected void setToolbar(int color, boolean darkFont) {
        ToolbarUtils.setBar(this, color, darkFont, null);
    }


    /**
     * Passes -1 as the color to the two-argument overload, whose body is empty here, so any
     * visible effect comes from an override.
     */
    protected void setStatusBar(boolean darkFont) {
        setStatusBar(-1, darkFont);
    }


    protected void setStatusBar(int color, boolean darkFont){

    };


    /**
     * The cast is unchecked and T is whatever the caller assigns to, so if createClass returns
     * another IViewWidgetHelper type, the ClassCastException appears at the caller's assignment.
     */
    public <T extends IViewWidgetHelper> T enableViewHelper(ViewHelperInventory viewHelperInventory) {
        return (T) viewHelperInventory.createClass();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        // The exact string 成功 is only logged, not toasted; every other message is both toasted and
        // logged, and a null message fails before either.
        if (!TextUtils.equals(message, "成功")) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
        KLog.i(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
