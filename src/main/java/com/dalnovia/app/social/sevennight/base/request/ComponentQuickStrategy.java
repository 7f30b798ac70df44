/*
 * A UI helper that bundles image picking, cropping and viewing. EasyPhotos albums and cameras are
 * launched from the activity AppManager reports as current, under request codes such as 101 and
 * 102. UCrop handles crops, a fragment or MNImageBrowser shows galleries, and some browser views
 * run a countdown overlay. The setters provide state that the masked gallery reads later: the
 * reverse-auth hook, cover URL, open flag, countdown seconds, gallery view and message view. They
 * must be called before the user taps the mask. Timer and handler fields are shared between
 * openCover and that gallery's destroy callback.
 */
package com.dalnovia.app.social.sevennight.base.request;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.huantansheng.easyphotos.EasyPhotos;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.customview.adapter.GlideImageEngine;
import com.dalnovia.app.social.sevennight.base.customview.adapter.GlideImageEngineEx;
import com.dalnovia.app.social.sevennight.base.customview.helper.SaveDialogHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.UserOpenEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGallery2;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewReverseAuth;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.UserViewGalleryFragment;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;
import com.dalnovia.app.social.vectorcore.manager.GlideEngine;
import com.dalnovia.app.social.vectorcore.utils.CompoundDrawableUtils;
import com.dalnovia.app.social.vectorcore.utils.CountDownTimerUtils2;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnActivityLifeListener;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.view.photoview.PhotoView;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

public class ComponentQuickStrategy{
	private IUserViewGallery2 mUserGalleryView;
	/**
	 * Countdown length in seconds for openCover; for example, 5 becomes 5000 ms.
	 */
	private int mTime;
	private IUserViewReverseAuth reverseAuth;
	private String mNoCoverImageUrl;
	/**
	 * False means the image has not been viewed yet. openCover overwrites it with the stored Hawk
	 * entry when that entry's id matches.
	 */
	private boolean isOpen;
	private MainDateContract.View mView;

	public void setUserGalleryView(IUserViewGallery2 view){
		mUserGalleryView = view;
	}

	public void setIUserReverseAuth(IUserViewReverseAuth auth){
		reverseAuth = auth;
	}

	public void setCover(String url){
		mNoCoverImageUrl = url;
	}

	public void setIsOpen(boolean isOpen){
		this.isOpen = isOpen;
	}

	public void setTime(int time){
		mTime = time;
	}

	public void setIView(MainDateContract.View view){
		this.mView = view;
	}

	/**
	 * Delegates to the overload with the default request code 101.
	 */
	public void quickVisitGallery(IView rootView, int limit){
		quickVisitGallery(101, limit);
	}

	/**
	 * The result is delivered to the current activity under requestCode, with the selection count
	 * capped at limit.
	 */
	public void quickVisitGallery(int requestCode, int limit){
		EasyPhotos.createAlbum(AppManager.getAppManager()
				.getCurrentActivity(), true, false, GlideEngine.getInstance())
				.setFileProviderAuthority("com.dalnovia.app.social.sevennight.fileprovider")
				.setCount(limit)
				.start(requestCode);
	}

	/**
	 * Same launch as quickVisitGallery, except false is passed as the second createAlbum argument;
	 * the request code is always 101.
	 */
	public void quickVisitMultiGallery(IView rootView, int limit){
		EasyPhotos.createAlbum(AppManager.getAppManager()
				.getCurrentActivity(), false, false, GlideEngine.getInstance())
				.setFileProviderAuthority("com.dalnovia.app.social.sevennight.fileprovider")
				.setCount(limit)
				.start(101);
	}

	public void quickVisitCamera(){
		quickVisitCamera(102);
	}

	/**
	 * The captured photo returns to the current activity under requestCode. The no-argument
	 * overload uses 102.
	 */
	public void quickVisitCamera(int requestCode){
		EasyPhotos.createCamera(AppManager.getAppManager()
				.getCurrentActivity(), false)
				.setFileProviderAuthority("com.dalnovia.app.social.sevennight.fileprovider")
				.start(requestCode);
	}

	/**
	 * If activity is null, nothing is launched. Otherwise the crop is locked to a 16:9 aspect
	 * ratio, the output is capped at width by height, and the result is returned to activity.
	 */
	public void quickCrop(Activity activity, String srcPath, String destPath, int width, int height){
		Uri sourceUri = Uri.fromFile(new File(srcPath));
		Uri destinationUri = Uri.fromFile(new File(destPath));
		if(activity != null){
			UCrop.Options options = new UCrop.Options();
			options.setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
			options.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
			options.setToolbarWidgetColor(Color.WHITE);
			options.setHideBottomControls(true);
			UCrop.of(sourceUri, destinationUri).withOptions(options).withAspectRatio(16, 9).withMaxResultSize(width, height).start(activity);
		}
	}

	/**
	 * Writes to a fresh cache file named "crop_" plus the current millis plus ".jpg". Output width
	 * is capped at the screen width and height at 280 dp converted to pixels.
	 */
	public void quickCropBanner(Activity activity, String srcPath){
		String uCropTempFileNamePrefix = "crop_";
		String uCropTempFileName = uCropTempFileNamePrefix + System.currentTimeMillis() + ".jpg";
		if(activity != null){
			quickCrop(activity, srcPath, new File(activity.getCacheDir(),
					uCropTempFileName).getAbsolutePath(), ArmsUtils.getScreenWidth(
					activity), ArmsUtils.dip2px(activity, 280));
		}
	}

	/**
	 * Adds the gallery fragment over android.R.id.content and puts it on the back stack, so Back
	 * removes it.
	 */
	public void openGallery(AppCompatActivity appCompatActivity, ImageView frame, int selectIndex, int galleryType, List<String> appImageUrlList, String id, boolean from){
		FragmentManager manager = appCompatActivity.getSupportFragmentManager();
		UserViewGalleryFragment galleryFragment = UserViewGalleryFragment.newInstance();
		galleryFragment.setFromImageView(frame);
		galleryFragment.setData(appImageUrlList);
		galleryFragment.setIndex(selectIndex);
		galleryFragment.setType(galleryType);
		galleryFragment.setGalleryID(id);
		galleryFragment.setIsOut(from);
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		transaction.add(android.R.id.content, galleryFragment)
				.addToBackStack(null)
				.commit();
	}

	private static class MyHandler extends Handler{

	}

	/**
	 * These three fields are overwritten on every openCover call. The masked gallery's onDestory
	 * cleans up only the most recent ones.
	 */
	CountDownTimerUtils2 countDownTimerUtils2;
	private Runnable runnable;
	private Handler handler;

	/**
	 * Checks the stored "jx_isopen" entry first. If the image is still unviewed, it loads the
	 * cover into fromView and shows download progress. A countdown of mTime seconds hides the
	 * cover, and one second later image details are requested. If the image was already viewed,
	 * only a message is shown.
	 */
	private void openCover(String imageUrl, ImageView fromView, String id, TextView maskView, TextView secondTxt, ImageView cover, View rootView, String coverUrl){
		Context mContext = SNCommonAppLifecyclesImpl.getInstance();
		ViewGroup container = rootView.findViewById(R.id.item_user_gallery_progress_container);
		ProgressBar bar = rootView.findViewById(R.id.item_user_gallery_progress);
		String oldTxt = secondTxt.getText().toString();
		UserOpenEntity open = Hawk.get("jx_isopen");
		if(open.getId().equals(id)){
			isOpen = open.getIsOpen();
		}
		if(!isOpen){
			secondTxt.setVisibility(View.VISIBLE);
			Context context = rootView.getContext();
			long millisInFuture = mTime * 1000;
			CountDownTimerUtils2.OnTimeTicker timeTicker = new CountDownTimerUtils2.OnTimeTicker(){
				@Override
				public void onBegin(long milliSeconds){
					// Integer division truncates: 5000 ms shows " 5秒后关闭", and 4999 ms shows " 4".
					secondTxt.setText(" " + milliSeconds / 1000 + "秒后关闭");
				}

				@Override
				public void onTick(long milliSeconds){
					secondTxt.setText(" " + milliSeconds / 1000 + "秒后关闭");
					maskView.setVisibility(View.GONE);
				}

				// On expiry the label is restored and hidden, and the cover is removed. The mask
				// returns only if the browser is on page 0, and the original image is loaded back
				// into fromView.
				@Override
				public void onFinish(){
					int currents = MNImageBrowser.getCurrentPosition();
					if(currents == 0){
						maskView.setVisibility(View.VISIBLE);
					}else{
						maskView.setVisibility(View.GONE);
					}
					KLog.e(currents);
					secondTxt.setText(oldTxt);
					secondTxt.setVisibility(View.GONE);
					cover.setVisibility(View.GONE);
					Animation scaleAnimation = AnimationUtils.loadAnimation(mContext, R.anim.scale_in_normal);
					KLog.e("context = " + String.valueOf(mContext) + " ---- " + MNImageBrowser.getCurrentImageView() + " --- " + scaleAnimation);
					if(fromView != null){
						Glide.with(mContext).load(imageUrl).placeholder(R.drawable.place_holder_date).fitCenter().into(fromView);
					}
				}
			};
			countDownTimerUtils2 = new CountDownTimerUtils2(context, millisInFuture, timeTicker);
			// the countdown starts once the cover image has been loaded
			Glide.with(mContext).load(coverUrl)
					.placeholder(R.drawable.place_holder_date)
					.skipMemoryCache(true)
					.diskCacheStrategy(DiskCacheStrategy.NONE)
					.fitCenter()
					.listener(new RequestListener<Drawable>(){
						@Override
						public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b){
							// Returning false lets Glide carry on with its default failure
							// handling. The countdown is then never started.
							return false;
						}

						@Override
						public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean b){
							countDownTimerUtils2.start();
							// Returning false lets Glide set the drawable on fromView itself.
							return false;
						}
					})
					.into(fromView);

			// Progress is tracked by the cover URL. The container shows during the download and
			// hides once the download is finished at 100 percent.
			ProgressManager.getInstance().addResponseListener(coverUrl, new ProgressListener(){
				@Override
				public void onProgress(ProgressInfo progressInfo){
					KLog.e(progressInfo.getPercent());
					maskView.setVisibility(View.GONE);
					container.setVisibility(View.VISIBLE);
					bar.setProgress(progressInfo.getPercent());
					if(progressInfo.isFinish() && progressInfo.getPercent() == 100){
						KLog.e("进度完成");
						container.setVisibility(View.GONE);
					}
				}

				@Override
				public void onError(long id, Exception e){
					e.printStackTrace();
				}
			});
			// The no-argument Handler constructor binds to the calling thread's looper. The post
			// runs after 1000 ms unless onDestory removes it first.
			handler = new MyHandler();
			runnable = new Runnable(){
				@Override
				public void run(){
					mUserGalleryView.requestDateImageInfo(id, new IUserViewGalleryCallback(){
						@Override
						public void callback(UserGalleryDetailsEntity entity){

							KLog.e(entity);
						}

						@Override
						public void failure(boolean failed){
							// If the detail request fails, the cover is removed so the image
							// underneath shows.
							cover.setVisibility(View.GONE);
						}
					});
				}
			};
			handler.postDelayed(runnable, 1000);
		}else{
			mView.showMessage("已经看过该照片了");
		}
	}

	/**
	 * Builds a shade overlay from item_user_view_gallery over the browser. The mask appears only
	 * on page 0. Tapping it runs reverseAuth(1, ""), and if the result contains "success",
	 * openCover runs for the first image in the browser's current image view.
	 */
	public void openGallery(final Context context, final String id, final ArrayList<String> imageUrls, final int selectIndex){
		GlideImageEngine imageEngine = new GlideImageEngine();
		View view = View.inflate(context, R.layout.item_user_view_gallery, null);
		TextView secondTxt = view.findViewById(R.id.item_app_img_indicator);
		TextView maskView = view.findViewById(R.id.item_app_img_tag);
		PhotoView cover = view.findViewById(R.id.item_user_gallery_photo_cover_view);
		CompoundDrawableUtils.setDrawable(context.getApplicationContext(), maskView, R.drawable.ic_mask, 18, 18);
		secondTxt.setVisibility(View.GONE);
		if(selectIndex == 0){
			maskView.setVisibility(View.VISIBLE);
		}else{
			maskView.setVisibility(View.GONE);
		}
		maskView.setOnClickListener(v -> {
			KLog.e();
			reverseAuth.reverseAuth(1, "", result -> {
				if(result.contains("success")){
					openCover(imageUrls.get(0), MNImageBrowser.getCurrentImageView(), id, maskView, secondTxt, cover, view,mNoCoverImageUrl);
				}
			});
		});
		MNImageBrowser.with(context)
				//当前位置
				.setCurrentPosition(selectIndex)
				//开启下拉关闭手势
				.setOpenPullDownGestureEffect(true)
				.setCustomShadeView(view)
				.setOnPageChangeListener(new OnPageChangeListener(){
					@Override
					public void onPageSelected(int position){
						// The mask and countdown label are tied to position 0, so paging away
						// hides both and paging back shows them.
						maskView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
						secondTxt.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
					}
				})
				//长按保存图片
				.setOnLongClickListener(new OnLongClickListener(){
					@Override
					public void onLongClick(FragmentActivity activity, View view, int position, String imageUrl){
						// A long press offers to save the pressed image through SaveDialogHelper.
						SaveDialogHelper helper = new SaveDialogHelper(activity);
						helper.show(imageUrl,null);
					}
				})
				.setOnActivityLifeListener(new OnActivityLifeListener(){
					@Override
					public void onCreate(){
						KLog.e();
					}

					@Override
					public void onResume(){
						KLog.e();
					}

					@Override
					public void onPause(){
						KLog.e();
					}

					@Override
					public void onDestory(){
						KLog.e();
						// Null checks are needed because these fields are set only if openCover
						// ran during this browser session. Removing callbacks stops the delayed
						// detail request from running after the browser closes.
						if(countDownTimerUtils2 != null){
							countDownTimerUtils2.release();
						}
						if(handler != null){
							handler.removeCallbacksAndMessages(null);
						}
					}
				})
				.setImageEngine(imageEngine)
				.setImageList(imageUrls)
				.show();
	}

	/**
	 * A holder for a CountDownTimer. release() cancels only when a timer has been set, and does
	 * nothing otherwise.
	 */
	private static class CountDownCatcher{
		private CountDownTimer mTimer;

		public CountDownTimer getCountDownTimer(){
			return mTimer;
		}

		public void setTimer(CountDownTimer timer){
			this.mTimer = timer;
		}

		public void release(){
			if(mTimer != null){
				getCountDownTimer().cancel();
				KLog.e();
			}
		}
	}

	public interface IImageObserver{
		/**
		 * 阅后即焚
		 */
		void onHasViewed();
	}

	/**
	 * Opens a view-once browser at position 0 with a countdown label. For example, second = 3
	 * gives 3000 ms, starting at " 3秒后关闭". The timer's start method is handed to
	 * GlideImageEngineEx, so the countdown begins when that engine calls it.
	 */
	public void openGallery(final Context context, final ArrayList<String> imageUrls, final int second, final IImageObserver observer){
		CountDownCatcher catcher = new CountDownCatcher();
		View view = View.inflate(context, R.layout.item_user_view_gallery, null);
		TextView secondTxt = view.findViewById(R.id.item_app_img_indicator);
		TextView maskView = view.findViewById(R.id.item_app_img_tag);
		ImageView cover = view.findViewById(R.id.item_user_gallery_photo_cover_view);
		secondTxt.setVisibility(View.VISIBLE);
		maskView.setVisibility(View.GONE);
		CountDownTimerUtils2.OnTimeTicker timeTicker = new CountDownTimerUtils2.OnTimeTicker(){
			@Override
			public void onBegin(long milliSeconds){
				secondTxt.setVisibility(View.VISIBLE);
				secondTxt.setText(" " + milliSeconds / 1000 + "秒后关闭");
			}

			@Override
			public void onTick(long milliSeconds){
				secondTxt.setText(" " + milliSeconds / 1000 + "秒后关闭");
			}

			@Override
			public void onFinish(){
				// When time runs out, the browser closes first and then the observer, if any, is
				// told the images were viewed.
				MNImageBrowser.finishImageBrowser();
				if(observer != null){
					observer.onHasViewed();
				}
			}
		};
		CountDownTimerUtils2 countDownTimerUtils2 = new CountDownTimerUtils2(context, second * 1000, timeTicker);
		GlideImageEngineEx imageEngine = new GlideImageEngineEx(countDownTimerUtils2::start);
		MNImageBrowser.with(context)
				//当前位置
				.setCurrentPosition(0)
				//开启下拉关闭手势
				.setOpenPullDownGestureEffect(true)
				.setCustomShadeView(view)
				//长按保存图片
				.setOnLongClickListener(new OnLongClickListener(){
					@Override
					public void onLongClick(FragmentActivity activity, View view, int position, String imageUrl){
						SaveDialogHelper helper = new SaveDialogHelper(activity);
						helper.show(imageUrl,null);
					}
				})
				.setOnActivityLifeListener(new OnActivityLifeListener(){
					@Override
					public void onCreate(){

					}

					@Override
					public void onResume(){

					}

					@Override
					public void onPause(){

					}

					@Override
					public void onDestory(){
						// Releases the timer whenever the browser is destroyed, whether the
						// countdown closed it or the user did.
						countDownTimerUtils2.release();
						KLog.e("阅后即焚关闭");
					}
				})
				.setImageEngine(imageEngine)
				.setImageList(imageUrls)
				.show();
	}

	/**
	 * A plain browser with no shade view, mask or countdown, opened at selectIndex with long-press
	 * save.
	 */
	public void openGalleryNormal(final Context context, final ArrayList<String> imageUrls, final int selectIndex){
		GlideImageEngine imageEngine = new GlideImageEngine();
		MNImageBrowser.with(context)
				//当前位置
				.setCurrentPosition(selectIndex)
				//开启下拉关闭手势
				.setOpenPullDownGestureEffect(true)
				//长按保存图片
				.setOnLongClickListener(new OnLongClickListener(){
					@Override
					public void onLongClick(FragmentActivity activity, View view, int position, String imageUrl){
						// Uses the browser activity passed to the listener.
						SaveDialogHelper helper = new SaveDialogHelper(activity);
						helper.show(imageUrl,null);
					}
				})
				.setImageEngine(imageEngine)
				.setImageList(imageUrls)
				.show();
	}
}
