/*
 * Shows one feedback post above its comment list and lets the user add or delete comments.
 * setupActivityComponent registers the activity as the view for both the comment presenter and the
 * feedback presenter, and initView picks the layout. initData then renders mEntity as a one-item
 * feedback list, asks mPresenter for its comments and sends typed text on the keyboard's send
 * action. The presenter callbacks onHasLoadData, onSendComment and onDelComment build or update
 * mCommentAdapter and keep the count label equal to the adapter's item count.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.helper.MoreInfoDialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainFeedbackCommentComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackCommentPresenter;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackPresenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.FeedbackAdapter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.FeedbackCommentAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.statusbar.StatusBarUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.dalnovia.app.social.vectorcore.widget.view.SpaceVerticalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 动态详情页。
 */
@Route(path = "/Main/feedback_comment")
public class MainFeedbackCommentActivity extends SNBaseActivity<MainFeedbackCommentPresenter> implements MainFeedbackCommentContract.View, MainFeedbackContract.View {

  @BindView(R.id.feedback_comment_details_rv)
  RecyclerView mDetailsRv;
  @BindView(R.id.feedback_comment_list_rv)
  RecyclerView mCommentsRv;
  @BindView(R.id.feedback_comment_details_count)
  TextView mCommentCountTv;
  @BindView(R.id.feedback_comment_input_ed)
  AppCompatEditText mContentInput;

  /**
   * Filled from the intent's "trans_value" extra by the router injector; initData reads
   * mEntity.getId(), so the field has to be set before then.
   */
  @Autowired(name = "trans_value")
  FeedbackEntity mEntity;

  /**
   * Null until the first comment list arrives, or until the first sent comment if no list has
   * arrived yet; replaced on every list load.
   */
  FeedbackCommentAdapter mCommentAdapter;

  /**
   * Second presenter, handed to FeedbackAdapter so the post at the top can use the same actions as
   * in the feedback list.
   */
  @Inject
  MainFeedbackPresenter mainFeedbackPresenter;

  MoreInfoDialogHelper moreInfoDialogHelper;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // view and view2 both receive this activity because it implements both contract views.
    DaggerMainFeedbackCommentComponent
        .builder()
        .appComponent(appComponent)
        .view(this).view2(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    StatusBarUtils.setTextDark(this, false);
    StatusBarUtils.setTransparent(this);
    return R.layout.activity_main_feedback_comment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
    // Wraps the single entity in a list so the feed's adapter and callback can render it;
    // onHasLoadFB ignores the isFirstPage flag.
    List<FeedbackEntity> list = new ArrayList<>();
    list.add(mEntity);
    this.onHasLoadFB(list, true);
    mCommentsRv.setLayoutManager(new LinearLayoutManager(this));
    mCommentsRv.addItemDecoration(new SpaceVerticalItemDecoration(ArmsUtils.dip2px(this, 20)));
    // The result returns asynchronously through onHasLoadData, which creates the comment adapter.
    mPresenter.requestCommentList(mEntity.getId());
    // On the send action this posts the text with the post id, clears the field and hides the
    // keyboard. Returning false leaves the action unconsumed, so default editor handling still
    // runs.
    mContentInput.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        mPresenter.sendComment(mContentInput.getText().toString(), mEntity.getId());
        mContentInput.setText("");
        SoftInputUtils.hideSoftInput(this, mContentInput);
      }
      return false;
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onHasLoadData(List<CommentEntity> list) {
    // Each load replaces the adapter instead of appending to it, and the label shows the list
    // size, e.g. 3 comments give "3". The empty view appears when the list is empty.
    mCommentCountTv.setText(String.valueOf(list.size()));
    mCommentAdapter = new FeedbackCommentAdapter(this, R.layout.item_feedback_comment, list);
    mCommentAdapter.setEmptyView(UIUserHelper.setEmptyTextView(this, "暂时还没有评论", true, null));
    mCommentAdapter.bindToRecyclerView(mCommentsRv);
  }

  @Override
  public void delComment(int position, int id) {
    // Only forwards the request; the presenter reports success through onDelComment with the same
    // position.
    mPresenter.delComment(position, id);
  }

  @Override
  public void onDelComment(int position) {
    mCommentAdapter.removeItem(position);
    // The count is re-read from the adapter after removal, e.g. 5 items become 4 and the label
    // shows "4".
    mCommentCountTv.setText(String.valueOf(mCommentAdapter.getData().size()));
  }

  @Override
  public void onSendComment(CommentEntity entity) {
    // When a comment is sent before any list has loaded, a one-item list builds the adapter, and
    // the label shows "1".
    if (mCommentAdapter == null) {
      List<CommentEntity> list = new ArrayList<>();
      list.add(entity);
      onHasLoadData(list);
      return;
    }
    mCommentAdapter.insertItem(entity);
    mCommentCountTv.setText(String.valueOf(mCommentAdapter.getData().size()));
  }

  @Override
  public void onHasLoadFB(List<FeedbackEntity> FBdata, boolean isFirstPage) {
    // Each call creates a new adapter and layout manager and binds them to the details list.
    FeedbackAdapter adapter = new FeedbackAdapter(R.layout.item_home_main_feedback, FBdata, mainFeedbackPresenter);
    mDetailsRv.setLayoutManager(new LinearLayoutManager(this));
    adapter.bindToRecyclerView(mDetailsRv);
  }

  /**
   * The feedback-list callbacks that this screen does not use have empty bodies.
   */
  @Override
  public void onHasLoadFBTags(List<FeedbackTagEntity> FBTagdata) {
  }

  @Override
  public void showMoreAction(int position) {

  }

  @Override
  public void requestGetUserHasAuth(int id, Object obj) {

  }

  @Override
  public void requestFeedbackList(int page_id, int number, int owner, boolean isOnlyNew) {

  }

  @Override
  public void setCurrentDiffPageInfo(int pageId, int pageCount) {

  }
}
