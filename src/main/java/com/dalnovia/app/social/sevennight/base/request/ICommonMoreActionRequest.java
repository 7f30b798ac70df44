package com.dalnovia.app.social.sevennight.base.request;

import com.jess.arms.mvp.IView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Actions from a "more" menu: report, block and hide. targetID is the id being acted on.
 */
public interface ICommonMoreActionRequest{
	/**
	 * 进入举报
	 *
	 * @param renderReport
	 * @param type
	 */
	void jumpToReport(int renderReport, int type);

	/**
	 * 进行屏蔽
	 *
	 * @param rootView
	 * @param errorHandler
	 * @param targetID
	 */
	void processBlock(IView rootView, RxErrorHandler errorHandler, int targetID);

	/**
	 * 进行不看
	 *
	 * @param rootView
	 * @param errorHandler
	 * @param targetID
	 */
	void processHideFeedback(IView rootView, RxErrorHandler errorHandler, int targetID);

	/**
	 * Plain holders with public fields and no checks.
	 */
	class ReportMoreActionEntity{
		public int id;
		public int type;
	}

	class BlockMoreActionEntity{
		public int id;
		public IView rootView;
		public RxErrorHandler errorHandler;
	}
}
